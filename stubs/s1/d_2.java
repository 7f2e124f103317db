// Stand-in for uCrop's UCrop.Options: f holds the option extras.
package s1;

import android.os.Bundle;

public class d_2 {
    public final Bundle f = new Bundle();

    public d_2(int flags) {
    }
}
