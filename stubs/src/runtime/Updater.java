// Stands in for androidx.compose.runtime.Updater.set (argument order as the callers have it: composer, setter, value).
package runtime;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

public class Updater {
    protected Updater() {
    }

    public static void set(Composer composer, Function2<?, ?, ?> setter, Object value) {
        if (composer.unwrap().getInserting() || !Objects.equals(composer.unwrap().rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
