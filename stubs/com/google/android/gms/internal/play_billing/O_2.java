/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (Play Billing's internal logging/result helper under its obfuscated name, not served). */
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public final class O_2 {
    /** The billing response code. */
    public final int a;

    private O_2(int responseCode) {
        this.a = responseCode;
    }

    /** The response code an activity result intent carries (6, ERROR, when it has none). */
    public static O_2 c(Intent intent, String tag) {
        if (intent == null || intent.getExtras() == null) {
            return new O_2(6);
        }
        return new O_2(intent.getExtras().getInt("RESPONSE_CODE", 6));
    }

    public static void g(String tag, String message) {
        Log.w(tag, message);
    }
}
