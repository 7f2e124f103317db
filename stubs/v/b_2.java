// Stand-in for CoordinatorLayout.Behavior: view is the child it is attached to.
package v;

import android.view.View;

public class b_2 {
    public View view;
}
