// Stands in for androidx.compose.runtime.ComposerImpl under its minified name: the leaf of the composer wrapper chain, one per real composer.
package F;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;

public final class o_2 extends runtime.UiComposer {
    private static final Map<androidx.compose.runtime.Composer, WeakReference<o_2>> WRAPPERS = new WeakHashMap<>();

    /**
     * Unlike Compose's ComposerImpl, which is itself the composer, this stub only forwards to the
     * real composer it wraps, and of() reuses one weakly held wrapper per real composer.
     */
    private o_2(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** The wrapper of this real composer, its fields refreshed. */
    public static o_2 of(androidx.compose.runtime.Composer real) {
        o_2 wrapper;
        synchronized (WRAPPERS) {
            WeakReference<o_2> ref = WRAPPERS.get(real);
            wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                wrapper = new o_2(real);
                WRAPPERS.put(real, new WeakReference<>(wrapper));
            }
        }
        wrapper.sync();
        return wrapper;
    }

    @Override
    public o_2 startRestartGroup(int key) {
        super.startRestartGroup(key);
        return this;
    }

    public boolean y() {
        return getSkipping();
    }

    public void L() {
        skipToGroupEnd();
    }

    public n0_2 m() {
        return currentCompositionLocalMap();
    }

    public void T() {
        startReusableNode();
    }

    public void l(Function0<?> factory) {
        createNode(factory);
    }

    public void c0() {
        useNode();
    }

    public Object H() {
        return rememberedValue();
    }

    public void Z(Object value) {
        updateRememberedValue(value);
    }

    public void Q(int key) {
        startReplaceGroup(key);
    }

    public void q(boolean isNode) {
        end(isNode);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }
}
