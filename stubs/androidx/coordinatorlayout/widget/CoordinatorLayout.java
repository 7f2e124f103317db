// Stand-in for AndroidX's CoordinatorLayout: children get v.e_2 params, whose behaviour is attached to the child.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import v.e_2;

/**
 * This extends FrameLayout, whereas AndroidX's CoordinatorLayout extends ViewGroup and places its
 * children itself.
 */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new e_2(getContext(), attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child.getLayoutParams() instanceof e_2 && ((e_2) child.getLayoutParams()).a != null) {
            ((e_2) child.getLayoutParams()).a.view = child;
        }
    }
}
