// Stand-in for Glide's RequestManager: m(model) starts a request for the model.
package com.bumptech.glide;

public class k_2 {
    public j_2 m(Object model) {
        return new j_2(model);
    }
}
