/* Stand-in for com.bumptech.glide.RequestManager under its obfuscated name (load(String) is l,
   load(Uri) is k); hands on to the real RequestManager. */
package com.bumptech.glide;

import android.net.Uri;

public final class k_2 {
    public final RequestManager manager;

    public k_2(RequestManager manager) {
        this.manager = manager;
    }

    public j_2 l(String model) {
        return new j_2(manager.load(model));
    }

    public j_2 k(Uri model) {
        return new j_2(manager.load(model));
    }
}
