// Stand-in for AndroidX's RecyclerView: a holder made and bound per adapter item (no recycling), laid out in a
// grid of the layout manager's orientation and span count.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import java.util.ArrayList;

import widget.ViewHolder;

public class RecyclerView extends GridLayout {
    private final ArrayList<ViewHolder> holders = new ArrayList<>();

    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; in AndroidX it only lets layout skip re-measuring when the adapter changes.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
        setColumnCount(layoutManager.spanCount);
    }

    public void setAdapter(Adapter adapter) {
        removeAllViews();
        holders.clear();
        // Every item is made and bound once, with no recycling, so data changed afterwards shows
        // only after setAdapter runs again.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.ownerRecyclerView = this;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    public static ViewHolder L(View view) {
        if (view.getParent() instanceof RecyclerView) {
            for (ViewHolder holder : ((RecyclerView) view.getParent()).holders) {
                if (holder.itemView == view) {
                    return holder;
                }
            }
        }
        return null;
    }

    public int I(ViewHolder holder) {
        return holders.indexOf(holder);
    }
}
