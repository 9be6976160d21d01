/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (gms AppSet id store). */
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.content.SharedPreferences;

public final class b_2 {
    public Context X;

    public static SharedPreferences a(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }
}
