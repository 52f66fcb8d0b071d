// Stand-in name for kotlin.collections.CollectionsKt.chunked (size 3, folded in by R8).
package collections;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    /** items.chunked(3): an ArrayList of rows (Lists) of three, the last one shorter. */
    @SuppressWarnings("rawtypes")
    public static ArrayList chunked(Iterable<?> items) {
        return new ArrayList<List<?>>(CollectionsKt.chunked(items, 3));
    }
}
