/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (UMP error). */
package com.google.android.gms.internal.consent_sdk;

public final class zzg {
    public zzg(int code, String message) {
    }

    public Object a() {
        return null;
    }
}
