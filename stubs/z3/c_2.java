// Stand-in for the store helper: g opens the store page of a package.
package z3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class c_2 {
    public static void g(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
