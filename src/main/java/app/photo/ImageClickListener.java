/*
 * Click handler for the photo list activity whose action is fixed by mode: mode 0 finishes the
 * activity, any other value opens the tapped photo in ViewImageActivity; the one-argument
 * constructor picks mode 1.
 */
package app.photo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quadarel.frames.AllPhotoListActivity;
import com.quadarel.frames.ViewImageActivity;

public final class ImageClickListener implements View.OnClickListener {
    public int mode;
    public final AllPhotoListActivity activity;

    public ImageClickListener(AllPhotoListActivity allPhotoListActivity) {
        this(allPhotoListActivity, 1);
    }

    @Override
    public final void onClick(View view) {
        AllPhotoListActivity allPhotoListActivity = this.activity;
        switch (mode) {
            case 0:
                allPhotoListActivity.finish();
                return;
            default:
                // The view must carry, under its own id as the tag key, the decimal index into
                // photoFiles; a tag of "3" opens photoFiles.get(3), while a missing tag or
                // non-numeric text throws here.
                Uri uri = Uri.parse(allPhotoListActivity.photoFiles.get(Integer.parseInt(view.getTag(view.getId()).toString())).path);
                Intent intent = new Intent(allPhotoListActivity, ViewImageActivity.class);
                intent.putExtra("extra_image", uri);
                allPhotoListActivity.startActivity(intent);
                allPhotoListActivity.needsRefresh = true;
                return;
        }
    }

    public ImageClickListener(AllPhotoListActivity allPhotoListActivity, int mode) {
        this.mode = mode;
        this.activity = allPhotoListActivity;
    }
}
