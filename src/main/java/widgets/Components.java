package widgets;

import androidx.compose.foundation.layout.c_2;

import standin.ui.Mod;
import standin.ui.Ui;

/** The design components under DownloadPageContent's names. */
public final class Components {
    private Components() {
    }

    public static void emptyState(Object icon, String text, runtime.Composer c, int changed) {
        ui.Components.EmptyState((e0.e_2) icon, text, c, changed);
    }

    /** A clickable row: the icon in its tint, then the label. */
    public static void actionRow(String label, Object icon, long tint, kotlin.jvm.functions.Function0<?> onClick,
            runtime.Composer c, int changed, int mask) {
        ui.Components.layout(c, "Row", androidx.compose.foundation.a_2.e(c_2.b(null, 1F), true, null, onClick, 7), () -> {
            Ui.icon(c, (e0.e_2) icon, null, Mod.add(c_2.g(null, 22), "tint", tint));
            Ui.text(c, label, null);
        });
    }

    /** A section heading in the palette's text colour. */
    public static void sectionTitle(String text, runtime.Composer c, int changed) {
        Ui.text(c, text, Mod.add(null, "color", theme.AppTheme.colors(c).text));
    }

    /** A selectable pill; the selected one has the accent colour and the label "selected". */
    public static void choiceChip(String label, boolean selected, R.o_2 modifier, kotlin.jvm.functions.Function0<?> onClick,
            runtime.Composer c, int changed) {
        Q2.ThemeColors palette = theme.AppTheme.colors(c);
        standin.ui.Node chip = Ui.spec("Chip", androidx.compose.foundation.a_2.b(t1.x_2.h(modifier, t.e_2.a),
                selected ? palette.accent : palette.card, t.e_2.a));
        chip.label = selected ? "selected" : null;
        chip.onClick = onClick;
        Ui.emit(c, chip, (Runnable) () -> Ui.text(c, label, null));
    }

    public static Mod card(R.o_2 modifier, float radius, float padding, runtime.Composer c, int mask) {
        return ui.Components.card(modifier, radius, padding, c, mask);
    }

    /** A small spinner with its label. */
    public static void loadingRow(String label, runtime.Composer c, int changed) {
        ui.Components.layout(c, "Row", null, () -> {
            Ui.progress(c, "CircularProgress", Float.NaN, c_2.g(null, 18));
            Ui.text(c, label, null);
        });
    }

    /** The ad banner of a placement (ui.Components.Banner). */
    public static void pageTag(String placement, Object modifier, runtime.Composer c, int changed) {
        ui.Components.Banner(placement, modifier, c, changed);
    }
}
