/* Stand-in for Guava's ImmutableMap.Builder under its obfuscated name; hands on to the real builder (b = put, a = build). */
package com.google.common.collect;

public final class a_2 {
    private final ImmutableMap.Builder<Object, Object> builder;

    public a_2(int expectedSize) {
        this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    public a_2 b(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    public ImmutableMap<Object, Object> a() {
        return builder.buildOrThrow();
    }
}
