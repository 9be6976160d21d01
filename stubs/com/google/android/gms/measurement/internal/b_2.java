/* Stand-in for the measurement SDK's scion under its obfuscated name (the measurement SDK, not served, reached by no job). */
package com.google.android.gms.measurement.internal;

public class b_2 {
    public Object container;
    public Object X;
    public app.core.TriggerJob s0;

    public void G() {
    }

    public void E() {
    }

    public void a0(String origin, long timestamp, Object value, String name) {
    }
}
