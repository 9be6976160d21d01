/*
 * Stand-in for an R8-merged class placed in the measurement package. The app uses it in two roles:
 * a three-view binding (ctor (root, root, child, kind); fields Y, Z, k0) for the generate screen's
 * colour cell, and the transport-context builder of a library copy no job runs (m = setBackendName,
 * k0 = priority, Z = extras, g = build). Only the called members.
 */
package com.google.android.gms.internal.measurement;

public final class c_2 {
    public Object Y;
    public Object Z;
    public Object k0;
    public final int kind;
    public String backendName;

    public c_2(Object first, Object second, Object third, int kind) {
        this.Y = first;
        this.Z = second;
        this.k0 = third;
        this.kind = kind;
    }

    public c_2() {
        this.kind = 0;
    }

    /** setBackendName */
    public final c_2 m(String name) {
        this.backendName = name;
        return this;
    }

    /** build */
    public final Object g() {
        return this;
    }
}
