/* Stand-in for kotlin.collections' collectionSizeOrDefault under its obfuscated name; hands on to the real function. */
package E6;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    /** collectionSizeOrDefault */
    public static int C(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
