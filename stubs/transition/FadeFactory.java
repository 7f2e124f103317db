// Stand-in for Glide's DrawableCrossFadeFactory: fades a loaded image in from transparent over the duration.
package transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

public class FadeFactory {
    public final int duration;
    public final boolean crossFadeEnabled;

    public FadeFactory(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    public void apply(ImageView view) {
        // Always starts from transparent, whereas Glide cross-fades from any placeholder the view
        // already shows.
        TransitionDrawable fade = new TransitionDrawable(new Drawable[]{new ColorDrawable(Color.TRANSPARENT), view.getDrawable()});
        fade.setCrossFadeEnabled(crossFadeEnabled);
        view.setImageDrawable(fade);
        fade.startTransition(duration);
    }
}
