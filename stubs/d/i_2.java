// Stand-in for AppCompat's AlertController.AlertParams: c icon, e title, g message, h/i and j/k the buttons.
package d;

import android.content.DialogInterface;

public class i_2 {
    public int c;
    public CharSequence e;
    public CharSequence g;
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    public CharSequence j;
    public DialogInterface.OnClickListener k;
}
