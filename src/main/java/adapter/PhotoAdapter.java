/*
 * Shows each saved image file as a bare ImageView, loading it by file Uri from its path on every
 * bind. The same two listeners serve all rows, so each view carries its own position as a string
 * in a tag keyed by R.id.image, the id every view gets at creation.
 */
package adapter;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadarel.frames.R;

import java.io.File;
import java.util.ArrayList;

import model.PhotoItem;
import widget.ViewHolder;

/**
 * The saved images: each item shows the image at its path, carries both listeners and holds its
 * position as text in the tag keyed by its own id.
 */
public final class PhotoAdapter extends RecyclerView.Adapter {
    public final ArrayList<PhotoItem> items;
    public final View.OnClickListener clickListener;
    public final View.OnLongClickListener longClickListener;

    public PhotoAdapter(ArrayList<PhotoItem> items, View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        this.items = items;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setId(R.id.image);
        return new ViewHolder(image);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        image.setImageURI(Uri.fromFile(new File(items.get(position).path)));
        // A listener that gets only the view can read the position back with getTag(R.id.image).
        // The value is a String such as "3", so it has to be parsed to an int.
        image.setTag(image.getId(), String.valueOf(position));
        image.setOnClickListener(clickListener);
        image.setOnLongClickListener(longClickListener);
    }
}
