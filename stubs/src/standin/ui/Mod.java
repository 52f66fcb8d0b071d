// Stand-in for androidx.compose.ui.Modifier: one value class under every modifier name, a plain list of elements.
package standin.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class Mod implements R.l_2, ui.Modifier, ui.UiModifier, ui.ModifierCompanion {
    public static final Mod EMPTY = new Mod(Collections.emptyList());
    public final List<El> elements;

    private Mod(List<El> elements) {
        this.elements = elements;
    }

    public static Mod of(R.o_2 m) {
        return m == null ? EMPTY : (Mod) m;
    }

    /** This chain followed by {@code other}'s elements (Modifier.then). */
    public Mod then(R.o_2 other) {
        List<El> l = new ArrayList<>(elements);
        l.addAll(of(other).elements);
        return new Mod(Collections.unmodifiableList(l));
    }

    /** {@code m} with one plain element appended, e.g. {@code Mod.add(m, "padding", 18f)}. */
    public static Mod add(R.o_2 m, String name, Object... args) {
        return of(m).then(new Mod(Collections.singletonList(new El(name, args, null, true))));
    }

    public static Mod clickable(R.o_2 m, boolean enabled, Function0<?> onClick) {
        return of(m).then(new Mod(Collections.singletonList(new El("clickable", new Object[0], onClick, enabled))));
    }

    @Override
    public String toString() {
        return elements.toString();
    }

    /** One modifier element: its name and arguments; a clickable keeps its onClick and enabled flag. */
    public static final class El {
        public final String name;
        public final List<Object> args;
        public final Function0<?> onClick;
        public final boolean enabled;

        El(String name, Object[] args, Function0<?> onClick, boolean enabled) {
            this.name = name;
            this.args = Arrays.asList(args);
            this.onClick = onClick;
            this.enabled = enabled;
        }

        @Override
        public String toString() {
            return onClick != null ? name + (enabled ? "" : "(disabled)") : name + args;
        }
    }
}
