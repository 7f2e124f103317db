// Stand-in for AndroidX's GridLayoutManager: rows of two items.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager() {
        // The span count is fixed at 2 here, whereas AndroidX's GridLayoutManager takes it as an
        // argument.
        super(0, 2);
    }
}
