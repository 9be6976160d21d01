/*
 * Immutable holder for a request's name, parameter map, source and metadata. The map reference is
 * stored as given, so later changes made through the caller's map show here.
 */
package app.core;

import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.measurement.internal.zzmf;

import java.util.Map;

public final class RequestSnapshot {
    public final String name;
    public final Map params;
    public final zzmf source;
    public final j1_2 metadata;

    public RequestSnapshot(String name, Map params, zzmf source, j1_2 metadata) {
        this.name = name;
        this.params = params;
        this.source = source;
        this.metadata = metadata;
    }
}
