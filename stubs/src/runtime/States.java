// Stands in for androidx.compose.runtime mutableStateOf / mutableIntStateOf: factories of the one state class (F.c0_2).
package runtime;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class States {
    private States() {
    }

    public static <T> F.c0_2<T> of(T initial) {
        return new F.c0_2<>(initial);
    }

    public static MutableIntState intState(int initial) {
        return SnapshotIntStateKt.mutableIntStateOf(initial);
    }
}
