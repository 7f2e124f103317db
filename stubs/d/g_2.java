// Stand-in for AppCompat's ActionBarDrawerToggle: keeps the toolbar's indicator (its level is the position,
// 0 closed to 10000 open) and its description in step with the drawer.
package d;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.quadarel.frames.R;

public class g_2 implements DrawerLayout.DrawerListener {
    public final c_2 a;
    public final DrawerLayout b;
    public final Drawable c = new ColorDrawable(Color.WHITE);
    public final int d = R.string.drawer_close;
    public final int e = R.string.drawer_open;
    public boolean f;

    public g_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.a = new c_2(toolbar);
        this.b = drawerLayout;
    }

    public void e(float position) {
        // A plain white ColorDrawable is the indicator, and its level only jumps between 0 and
        // 10000; AndroidX's toggle draws an arrow that follows the slide.
        c.setLevel(Math.round(position * 10000));
    }

    @Override
    public void onDrawerOpened(View drawer) {
        e(1f);
        a.f(c, e);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        e(0f);
        a.f(c, d);
    }
}
