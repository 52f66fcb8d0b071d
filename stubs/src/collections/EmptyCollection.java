// Stand-in name for kotlin.collections.EmptyList.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyCollection {
    private EmptyCollection() {
    }

    public static final List<Object> INSTANCE = CollectionsKt.emptyList();
}
