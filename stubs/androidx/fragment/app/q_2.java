// Stand-in for AndroidX's Fragment: x is the host, k the arguments; r is onCreate, s onCreateView.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class q_2 {
    public t_2 x;
    public Bundle k;

    public void r(Bundle savedInstanceState) {
    }

    public View s(LayoutInflater inflater, ViewGroup container) {
        return null;
    }
}
