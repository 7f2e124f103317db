// Stand-in for CoordinatorLayout.LayoutParams: a is the behaviour named by app:layout_behavior.
package v;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class e_2 extends FrameLayout.LayoutParams {
    public b_2 a;

    public e_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        String behavior = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "layout_behavior");
        if (behavior != null) {
            try {
                // Only a full class name with a no-argument constructor works here;
                // CoordinatorLayout also takes names starting with a dot and builds with (Context,
                // AttributeSet).
                a = (b_2) Class.forName(behavior).getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not inflate Behavior subclass " + behavior, e);
            }
        }
    }
}
