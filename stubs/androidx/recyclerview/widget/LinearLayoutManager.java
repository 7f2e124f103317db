// Stand-in for AndroidX's LinearLayoutManager: items in one row (0) or one column (1).
package androidx.recyclerview.widget;

import android.widget.GridLayout;

public class LinearLayoutManager {
    final int orientation;
    final int spanCount;

    public LinearLayoutManager(int orientation) {
        this(orientation, GridLayout.UNDEFINED);
    }

    LinearLayoutManager(int orientation, int spanCount) {
        this.orientation = orientation;
        this.spanCount = spanCount;
    }
}
