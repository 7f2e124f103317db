// Stand-in for Glide's RequestBuilder: r(view) shows the model, a drawable resource id, and runs the transition I.
package com.bumptech.glide;

import android.widget.ImageView;

public class j_2 {
    public l_2 I;
    private final Object model;

    j_2(Object model) {
        this.model = model;
    }

    public void r(ImageView view) {
        // Only a resource id works as the model here and loads at once; Glide takes any model and
        // loads off the main thread.
        view.setImageResource((Integer) model);
        if (I != null && I.e != null) {
            I.e.apply(view);
        }
    }
}
