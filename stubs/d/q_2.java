// Stand-in for AppCompatActivity: p(toolbar) makes the toolbar the action bar, n() gives it.
package d;

import android.widget.Toolbar;

import androidx.fragment.app.u_2;

public class q_2 extends u_2 {
    public void p(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public SupportActionBar n() {
        return new SupportActionBar(getActionBar());
    }
}
