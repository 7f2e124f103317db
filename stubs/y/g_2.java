// Stand-in for FileProvider's path strategy: a is the authority, b maps each root name to its folder.
package y;

import java.util.HashMap;

public class g_2 {
    public final String a;
    public final HashMap b = new HashMap();

    public g_2(String authority) {
        this.a = authority;
    }
}
