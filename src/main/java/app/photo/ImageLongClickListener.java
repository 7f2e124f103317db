/*
 * Long-press handler for photo list items: it fetches a ViewHolder for the pressed view through
 * RecyclerView.L and, when that holder has an owning RecyclerView, passes the holder to that
 * view's I.
 */
package app.photo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quadarel.frames.AllPhotoListActivity;

import java.util.Objects;

import widget.ViewHolder;

public final class ImageLongClickListener implements View.OnLongClickListener {
    public final AllPhotoListActivity activity;

    public ImageLongClickListener(AllPhotoListActivity allPhotoListActivity) {
        this.activity = allPhotoListActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Throws NullPointerException when the activity's photoList is unset, before any holder
        // lookup.
        Objects.requireNonNull(this.activity.photoList);
        ViewHolder holder = RecyclerView.L(view);
        if (holder != null) {
            RecyclerView recyclerView = holder.ownerRecyclerView;
            if (recyclerView != null) {
                recyclerView.I(holder);
            }
        }
        return true;
    }
}
