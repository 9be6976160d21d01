/* Stand-in for kotlin.collections.CollectionsKt.listOf under a renamed name; hands on to the real function. */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
