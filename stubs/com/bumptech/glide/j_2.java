/* Stand-in for com.bumptech.glide.RequestBuilder under its obfuscated name (into(ImageView) is y);
   hands on to the real RequestBuilder. */
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class j_2 {
    public final RequestBuilder<Drawable> builder;

    public j_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public void y(ImageView view) {
        builder.into(view);
    }
}
