/* Stand-in for the measurement SDK's service object under its obfuscated name (the measurement SDK, not served, reached by no job). */
package com.google.android.gms.measurement.internal;

import app.core.AppIdStore;
import app.core.MeasurementStore;
import app.core.ScreenRecord;

/**
 * Keeps upload-related fields and mostly empty methods; h0 and i return fresh objects, p returns
 * null, and L throws IllegalStateException only when given null.
 */
public class d_2 {
    public AppIdStore X;
    public MeasurementStore Z;
    public int y0;
    public int z0;
    public String N0;
    public ScreenRecord M0;
    public app.core.UploadMonitor r0;
    public app.core.UploadPreferences p0_2;
    public app.core.UploadQueue m0;
    public app.core.UploadTracker o0;
    public app.core.UploadReporter l0;
    public app.support.UploadTrigger k0;
    public final java.util.concurrent.atomic.AtomicBoolean t0 = new java.util.concurrent.atomic.AtomicBoolean();

    public void F() {
    }

    public app.core.Config h0() {
        return new app.core.Config();
    }

    public app.core.EventLogger i() {
        return new app.core.EventLogger();
    }

    public Object p() {
        return null;
    }

    public static void L(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public void f() {
    }

    public ThreadCheck m() {
        return new ThreadCheck();
    }

    public void S(zzr request) {
    }

    public void O(zzr request) {
    }

    public void f0(zzr request) {
    }

    public void R(zzr request) {
    }

    public static class ThreadCheck {
        public void checkOnThread() {
        }

        public void checkThread() {
        }
    }
}
