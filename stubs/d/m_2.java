// Stand-in for AppCompat's AlertDialog.Builder: f holds the parameters, a() builds the dialog.
package d;

import android.app.AlertDialog;
import android.content.Context;

public class m_2 {
    public final i_2 f = new i_2();
    private final Context context;

    public m_2(Context context) {
        this.context = context;
    }

    public AlertDialog a() {
        return new AlertDialog.Builder(context).setIcon(f.c).setTitle(f.e).setMessage(f.g)
                .setPositiveButton(f.h, f.i).setNegativeButton(f.j, f.k).create();
    }
}
