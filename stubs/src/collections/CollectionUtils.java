// Stand-in name for kotlin.collections.CollectionsKt.chunked (forwards to ListUtils).
package collections;

import java.util.ArrayList;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SuppressWarnings("rawtypes")
    public static ArrayList chunkedRows(Iterable<?> items) {
        return ListUtils.chunked(items);
    }
}
