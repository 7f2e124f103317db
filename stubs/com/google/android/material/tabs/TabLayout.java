// Stand-in for Material's TabLayout: a tab per pager page, titled by the adapter; a tap selects the page.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class TabLayout extends LinearLayout {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager pager) {
        removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            int page = i;
            // Taps move the pager, but moving the pager marks no tab; Material's TabLayout links
            // both ways.
            tab.setOnClickListener(view -> pager.setCurrentItem(page));
            addView(tab);
        }
    }
}
