// Stand-in for AndroidX's ContextCompat: a gives a colour resource's value.
package y;

import android.content.Context;

public class d_2 {
    public static int a(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
