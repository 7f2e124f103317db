/*
 * Handles clicks by mode. Only mode 5 does anything: it stores the card's frame index on the home
 * activity and launches the system picker for any image with the activity's cropRequestCode.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.quadarel.frames.HomeActivity;

import app.photo.PhotoCardFragment;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object target;

    /**
     * Mode 5, with a PhotoCardFragment, is the card's "Apply": it picks an image for that frame.
     */
    public ClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode == 5) {
            PhotoCardFragment card = (PhotoCardFragment) this.target;
            HomeActivity homeActivity = (HomeActivity) card.x.m;
            // The index is set before the picker opens, since the picked image comes back later in
            // a separate callback.
            homeActivity.filterIndex = card.index;
            Intent picker = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            homeActivity.startActivityForResult(picker, homeActivity.cropRequestCode);
        }
    }
}
