// Stand-in for RecyclerView.ViewHolder: the item view and the RecyclerView that shows it.
package widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder {
    public final View itemView;
    public RecyclerView ownerRecyclerView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
