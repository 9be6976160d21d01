/* Stand-in for com.bumptech.glide.Glide under its obfuscated name (with(View) is e, getRetriever(Context)
   is b); hands on to the real Glide. */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class b_2 {
    private b_2() {
    }

    /** Glide.with(view) */
    public static k_2 e(View view) {
        return new k_2(Glide.with(view));
    }

    /** getRetriever(context) */
    public static Retriever b(Context context) {
        return new Retriever();
    }

    /** Stand-in for RequestManagerRetriever (get(Activity) is d). */
    public static final class Retriever {
        @SuppressWarnings("deprecation")
        public k_2 d(Activity activity) {
            return new k_2(Glide.with(activity));
        }
    }
}
