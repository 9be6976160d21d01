/* Thinnest stand-in for datatransport's TransportContext.builder() under a renamed name; no job runs it. */
package app.transportctx;

import com.google.android.gms.internal.measurement.c_2;

public final class ContextBuilders {
    private ContextBuilders() {
    }

    public static c_2 newBuilder() {
        return new c_2();
    }
}
