// Stand-in for the material3/foundation composables: each emits a plain Node through the real Compose Composer.
package standin.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Ui {
    private Ui() {
    }

    /**
     * Emits {@code spec} (a detached Node carrying kind, modifier, text, label, value, enabled, progress,
     * onClick, onValueChange) as one node; {@code content} (a Runnable, or a composable Function2 called
     * with the composer wrapper) composes its children. Each recomposition copies the spec onto the node.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void emit(runtime.Composer c, Node spec, Object content) {
        androidx.compose.runtime.Composer r = c.unwrap();
        r.startReplaceGroup(0x5A0000 ^ spec.kind.hashCode());
        r.startNode();
        if (r.getInserting()) r.createNode(node.NodeOps.CONSTRUCTOR); else r.useNode();
        r.apply(spec, (Function2) node.NodeOps.SET_ALL);
        if (content instanceof Runnable) ((Runnable) content).run();
        else if (content != null) ((Function2) content).invoke(F.o_2.of(r), 0);
        r.endNode();
        r.endReplaceGroup();
        c.sync();
    }

    public static Node spec(String kind, R.o_2 modifier) {
        Node n = new Node(kind);
        n.modifier = Mod.of(modifier);
        return n;
    }

    public static void text(runtime.Composer c, String text, R.o_2 modifier) {
        Node n = spec("Text", modifier);
        n.text = text;
        emit(c, n, null);
    }

    public static void icon(runtime.Composer c, e0.e_2 icon, String description, R.o_2 modifier) {
        Node n = spec("Icon", modifier);
        n.label = description != null ? description : icon instanceof Vector ? ((Vector) icon).name : null;
        emit(c, n, null);
    }

    /** A clickable container (IconButton, Button, chip...) whose content is composed inside it. */
    public static void button(runtime.Composer c, String kind, Function0<?> onClick, boolean enabled, R.o_2 modifier,
            Object content) {
        Node n = spec(kind, modifier);
        n.onClick = onClick;
        n.enabled = enabled;
        emit(c, n, content);
    }

    /** A text field: typed into by its label (or placeholder) through onValueChange. */
    @SuppressWarnings("unchecked")
    public static void textField(runtime.Composer c, String value, Function1<?, ?> onValueChange, String label,
            boolean enabled, R.o_2 modifier) {
        Node n = spec("TextField", modifier);
        n.value = value == null ? "" : value;
        n.label = label;
        n.enabled = enabled;
        n.onValueChange = (Function1<Object, ?>) onValueChange;
        emit(c, n, null);
    }

    /** Progress indicator; {@code progress} NaN = indeterminate. */
    public static void progress(runtime.Composer c, String kind, float progress, R.o_2 modifier) {
        Node n = spec(kind, modifier);
        n.progress = progress;
        emit(c, n, null);
    }

    public static void leaf(runtime.Composer c, String kind, R.o_2 modifier) {
        emit(c, spec(kind, modifier), null);
    }

    /** Colour as compiled Compose packs it (sRGB): {@code ((long) argb) << 32}. */
    public static long color(int argb) {
        return ((long) argb) << 32;
    }

    /** TextUnit in sp, packed like compiled Compose. */
    public static long sp(float value) {
        return 0x1_0000_0000L | (Float.floatToRawIntBits(value) & 0xFFFF_FFFFL);
    }
}
