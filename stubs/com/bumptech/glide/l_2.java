// Stand-in for Glide's TransitionOptions: e is the transition factory.
package com.bumptech.glide;

import transition.FadeFactory;

public class l_2 {
    public FadeFactory e;
}
