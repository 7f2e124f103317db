/*
 * Binds a list of frames to rows, each a vertical LinearLayout with a picture above a caption, and
 * passes every row tap to the callback with the row's position and the tapped view. The list is
 * held, not copied, so the owner's changes show only once the adapter is notified.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.callbacks.BinaryCallback;
import model.PhotoItem;
import widget.ViewHolder;

/**
 * The frame strip: each item shows a frame and its name; a tap hands the callback its position
 * and view.
 */
public final class FilterAdapter extends RecyclerView.Adapter {
    public final ArrayList<PhotoItem> items;
    public final BinaryCallback callback;

    public FilterAdapter(ArrayList<PhotoItem> items, BinaryCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Binding reads the picture as child 0 and the caption as child 1, so this add order has
        // to match it.
        LinearLayout item = new LinearLayout(parent.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.addView(new ImageView(parent.getContext()));
        item.addView(new TextView(parent.getContext()));
        return new ViewHolder(item);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        LinearLayout item = (LinearLayout) holder.itemView;
        PhotoItem frame = items.get(position);
        ((ImageView) item.getChildAt(0)).setImageResource(frame.resId);
        ((TextView) item.getChildAt(1)).setText(frame.name);
        // The lambda keeps the position from this bind, and the row reports that index until it is
        // bound again.
        item.setOnClickListener(view -> callback.apply(position, view));
    }
}
