/* Stand-in for kotpref-initializer's KotprefInitializer (the served 2.8.0 has only a content
 * provider, which the app's manifest does not declare): an androidx.startup Initializer that
 * hands on to the real Kotpref.init. */
package com.chibatching.kotpref.initializer;

import android.content.Context;

import androidx.startup.Initializer;

import com.chibatching.kotpref.Kotpref;

import java.util.Collections;
import java.util.List;

public final class KotprefInitializer implements Initializer<Kotpref> {
    @Override
    public Kotpref create(Context context) {
        Kotpref.INSTANCE.init(context);
        return Kotpref.INSTANCE;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
