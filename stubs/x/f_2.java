// Stand-in for AndroidX's ActivityCompat: b asks for the permissions with request code 101.
package x;

import android.app.Activity;

public class f_2 {
    public static void b(Activity activity, String[] permissions) {
        // The request code is fixed at 101 here, whereas ActivityCompat takes it as an argument.
        activity.requestPermissions(permissions, 101);
    }
}
