// Stand-in for AndroidX's FragmentActivity: t is the fragment host of this activity.
package androidx.fragment.app;

import android.app.Activity;

public class u_2 extends Activity {
    public final t_2 t = new t_2(this);
}
