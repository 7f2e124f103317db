// Stand-in for AndroidX's FragmentManager: attaches a fragment to the host, creates it and makes its view.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class j0_2 {
    private final t_2 host;

    j0_2(t_2 host) {
        this.host = host;
    }

    public View add(q_2 fragment, ViewGroup container) {
        // The fragment's create and view steps run here at once, whereas AndroidX runs them later,
        // through a committed transaction.
        fragment.x = host;
        fragment.r(null);
        return fragment.s(LayoutInflater.from(host.m), container);
    }
}
