// Stand-in for Glide's entry point: b(context) gives the one instance, whose j hands out request managers.
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    private static final b_2 glide = new b_2();
    public final Retriever j = new Retriever();

    public static b_2 b(Context context) {
        return glide;
    }

    public static class Retriever {
        public k_2 e(Context context) {
            return new k_2();
        }
    }
}
