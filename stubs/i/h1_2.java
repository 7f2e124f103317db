// Stand-in for AppCompat's AppCompatTextView.
package i;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A plain TextView, without AppCompatTextView's tint support.
 */
public class h1_2 extends TextView {
    public h1_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
