// Stand-in for Material's BottomSheetBehavior: G(state) moves the sheet, 3 expanded (shown), 5 hidden.
package com.google.android.material.bottomsheet;

import android.view.View;

import v.b_2;

public class BottomSheetBehavior extends b_2 {
    public void G(int state) {
        // Any state but 5 shows the whole sheet with no slide, whereas Material's collapsed state
        // shows only the peek height.
        view.setVisibility(state == 5 ? View.GONE : View.VISIBLE);
    }
}
