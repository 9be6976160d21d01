/* Thinnest stand-in for Firebase's TransportRegistrar factories under obfuscated names (Firebase is not served); no job runs them. */
package com.google.firebase.datatransport;

import app.registry.DependencySource;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(DependencySource container) {
        // Returns null, where Firebase's registrar builds a TransportFactory.
        return null;
    }

    public static Object b(DependencySource container) {
        return null;
    }

    public static Object c(DependencySource container) {
        return null;
    }
}
