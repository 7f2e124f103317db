// Stand-in for AndroidX's fragment host: m is the activity, c() its fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class t_2 {
    public final Activity m;
    private final j0_2 manager = new j0_2(this);

    public t_2(Activity activity) {
        this.m = activity;
    }

    public j0_2 c() {
        return manager;
    }
}
