/*
 * Immutable value pairing an integer id with a non-null URI string. Equality, hash and text form
 * are all built from both fields, so instances with the same id and URI match in sets and as map
 * keys.
 */
package com.synonia.tryhair.valmerex.core.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class ImageStorage {
    public final int id;

    public final String uri;

    public ImageStorage(int id, String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.id = id;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageStorage)) return false;
        ImageStorage that = (ImageStorage) other;
        return this.id == that.id && Intrinsics.areEqual(this.uri, that.uri);
    }

    @Override
    public final int hashCode() {
        int result = Integer.valueOf(id).hashCode();
        // Example: id 2 gives 2, then 31 * 2 + uri.hashCode() = 62 + uri.hashCode().
        result = 31 * result + uri.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ImageStorage(id=" + id + ", uri=" + uri + ")";
    }
}
