// Stands in for a merged holder of androidx.compose.runtime statics under its minified name (Updater.set, updateChangedFlags, mutableIntStateOf).
package F;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    public static void O(o_2 composer, Function2<?, ?, ?> setter, Object value) {
        runtime.Updater.set(composer, setter, value);
    }

    public static int R(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed);
    }

    public static MutableIntState G(int value) {
        return runtime.States.intState(value);
    }
}
