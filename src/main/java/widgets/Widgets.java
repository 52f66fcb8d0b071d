/*
 * Forwards ProfilePage's component names to ui.Components and widgets.Components, passing every
 * argument through unchanged, so mask bits and defaults behave exactly as they do there.
 */
package widgets;

import java.util.Collections;
import java.util.List;

/** The design components under ProfilePage's names (see ui.Components). */
public final class Widgets {
    /**
     * Not initialised here, so it starts null.
     */
    public static vector.VectorImage tagIcon;

    private Widgets() {
    }

    /**
     * Mask bits: 8 and 16 force one min and max line, 32 ignores modifier, and 64 skips the min
     * height.
     */
    public static void textField(String value, kotlin.jvm.functions.Function1<?, ?> onChange, String placeholder, int minLines, int maxLines,
            R.o_2 modifier, float height, runtime.Composer c, int changed, int mask) {
        ui.Components.InputField(value, onChange, placeholder, minLines, maxLines, modifier, height, c, changed, mask);
    }

    public static void loadingRow(String label, runtime.Composer c, int changed) {
        Components.loadingRow(label, c, changed);
    }

    /**
     * Mask bit 1 forces radius 16, and bit 2 forces padding 14.
     */
    public static standin.ui.Mod screenPadding(R.o_2 modifier, float radius, float padding, runtime.Composer c, int mask) {
        return ui.Components.card(modifier, radius, padding, c, mask);
    }

    /**
     * Mask 2 hides the icon, 4 forces enabled, and 8 drops the modifier.
     */
    public static void primaryButton(String text, Object icon, boolean enabled, R.o_2 modifier,
            kotlin.jvm.functions.Function0<?> onClick, runtime.Composer c, int changed, int mask) {
        ui.Components.button("Button", text, icon, enabled, modifier, onClick, c, mask);
    }

    /**
     * Differs from primaryButton only in the OutlinedButton node kind.
     */
    public static void secondaryButton(String text, Object icon, boolean enabled, R.o_2 modifier,
            kotlin.jvm.functions.Function0<?> onClick, runtime.Composer c, int changed, int mask) {
        ui.Components.button("OutlinedButton", text, icon, enabled, modifier, onClick, c, mask);
    }

    public static void sectionTitle(String text, runtime.Composer c, int changed) {
        Components.sectionTitle(text, c, changed);
    }

    public static void statusChip(String label, long color, R.o_2 modifier, runtime.Composer c, int changed) {
        ui.Components.StatusChip(label, color, modifier, c, changed);
    }

    /**
     * The list is immutable; add or remove throws UnsupportedOperationException.
     */
    public static List<Object> listOfOne(Object element) {
        return Collections.singletonList(element);
    }
}
