// Stand-in for AndroidX's ViewPager: a child view per adapter page, only the current one shown.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.n0_2;

public class ViewPager extends FrameLayout {
    private n0_2 adapter;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(n0_2 adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.manager.add(adapter.getItem(i), this));
        }
        setCurrentItem(0);
    }

    public n0_2 getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        for (int i = 0; i < getChildCount(); i++) {
            // An item outside the pages leaves every page hidden, whereas AndroidX's ViewPager
            // clamps it to the first or last page.
            getChildAt(i).setVisibility(i == item ? VISIBLE : GONE);
        }
    }
}
