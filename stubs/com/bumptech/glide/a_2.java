// Stand-in for Glide's DrawableTransitionOptions.
package com.bumptech.glide;

public class a_2 extends l_2 {
}
