// Stands in for androidx.compose.runtime.ScopeUpdateScope: restarts a group through a renderer (Function2) that gets the wrapper.
package runtime;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartScope {
    private final ScopeUpdateScope real;

    RestartScope(ScopeUpdateScope real) {
        this.real = real;
    }

    /** block gets (F.o_2 wrapper, Integer changed) each time the runtime restarts the group. */
    public void updateScope(Function2<Object, Object, ?> block) {
        real.updateScope((composer, changed) -> {
            block.invoke(F.o_2.of(composer), changed);
            return Unit.INSTANCE;
        });
    }
}
