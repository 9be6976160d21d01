/* Stand-in for kotlin.collections.CollectionsKt (last) under a renamed name; hands on to the real class. */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionsFirst {
    private CollectionsFirst() {
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
