// Stand-in for AppCompat's ActionBar, over the platform one: M1 shows home as up, N1 enables the home button.
package d;

import android.app.ActionBar;

public class SupportActionBar {
    private final ActionBar actionBar;

    SupportActionBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void M1(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void N1() {
        actionBar.setHomeButtonEnabled(true);
    }
}
