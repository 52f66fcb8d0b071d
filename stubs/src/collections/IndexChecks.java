// Stand-in name for kotlin.collections.CollectionsKt.throwIndexOverflow.
package collections;

import kotlin.collections.CollectionsKt;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
