// Stands in for androidx.compose.runtime.Composer (root of the wrapper chain runtime.Composer <- runtime.UiComposer <- F.o_2); hands every call to the real composer.
package runtime;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class Composer {
    private final androidx.compose.runtime.Composer real;
    /** Copies of the real composer's state that the page bodies read as fields; refreshed after every call. */
    public boolean inserting;
    public int compoundKeyHash;
    public boolean M;
    public int N_3;

    protected Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
    }

    public final androidx.compose.runtime.Composer unwrap() {
        return real;
    }

    /** The real composer behind a wrapper, or the argument itself when it is already real. */
    public static androidx.compose.runtime.Composer realOf(Object composer) {
        return composer instanceof Composer ? ((Composer) composer).real : (androidx.compose.runtime.Composer) composer;
    }

    /** Refreshes the field copies; callers that used unwrap() directly call this before reading the fields. */
    public final Composer sync() {
        M = inserting = real.getInserting();
        N_3 = compoundKeyHash = real.getCompoundKeyHash();
        return this;
    }

    public final boolean getSkipping() {
        return real.getSkipping();
    }

    public final void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    public final void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    /** end(false) closes a replace group, end(true) a node. */
    public final void end(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    public Composer startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    /** Null when nothing was read that could restart the group, as in the real runtime. */
    public final RestartScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new RestartScope(scope);
    }

    public final F.n0_2 currentCompositionLocalMap() {
        F.n0_2 map = new F.n0_2(real.getCurrentCompositionLocalMap());
        sync();
        return map;
    }

    public final void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    public final void createNode(Function0<?> factory) {
        real.createNode(factory);
        sync();
    }

    public final void useNode() {
        real.useNode();
        sync();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void apply(Object value, Function2<?, ?, ?> block) {
        real.apply(value, (Function2) block);
        sync();
    }

    /** The empty slot comes back as F.k_2.a (= ComposerCompanion.empty = ComposerKeys.EMPTY). */
    public final Object rememberedValue() {
        Object value = real.rememberedValue();
        sync();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? F.k_2.a : value;
    }

    public final void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
        sync();
    }

    public final boolean changed(Object value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    public final boolean changedInt(int value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    public final boolean changedInstance(Object value) {
        boolean changed = real.changedInstance(value);
        sync();
        return changed;
    }
}
