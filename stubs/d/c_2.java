// Stand-in for AppCompat's toolbar drawer-toggle delegate: the indicator is the toolbar's navigation icon.
package d;

import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

public class c_2 {
    private final Toolbar toolbar;

    public c_2(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean m() {
        return toolbar.getNavigationIcon() != null;
    }

    public void f(Drawable indicator, int descriptionId) {
        toolbar.setNavigationIcon(indicator);
        toolbar.setNavigationContentDescription(descriptionId);
    }
}
