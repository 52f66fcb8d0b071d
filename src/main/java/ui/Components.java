package ui;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.c_2;

import standin.ui.Mod;
import standin.ui.Ui;

import util.JsonUtils;

/**
 * The app's design components (one implementation each; widgets.Components and widgets.Widgets
 * forward here). Colours come from the theme's palette (theme.AppTheme).
 */
public final class Components {
    private Components() {
    }

    /** A Row, Column or Box node holding what content composes. */
    public static void layout(runtime.Composer c, String kind, R.o_2 modifier, Runnable content) {
        Ui.emit(c, Ui.spec(kind, modifier), content);
    }

    /** Text field; the ints are min/max lines (default 1), the float a min height (default none). */
    public static void InputField(String value, kotlin.jvm.functions.Function1<?, ?> onValueChange, String placeholder, int minLines, int maxLines,
            R.o_2 modifier, float height, runtime.Composer c, int changed, int mask) {
        Mod field = card((mask & 32) != 0 ? null : modifier, 14, 4, c, 0);
        Ui.textField(c, value, onValueChange, placeholder, true, Mod.add((mask & 64) != 0 ? field : c_2.d(field, height, Float.NaN),
                "lines", (mask & 8) != 0 ? 1 : minLines, (mask & 16) != 0 ? 1 : maxLines));
    }

    /** Modifier.card(radius = 16, padding = 14): clipped round, the palette's card colour, inner padding. */
    public static Mod card(R.o_2 modifier, float radius, float padding, runtime.Composer c, int mask) {
        W1.h_2 shape = t.e_2.b((mask & 1) != 0 ? 16 : radius);
        return androidx.compose.foundation.layout.a_2.d(a_2.b(t1.x_2.h(modifier, shape), theme.AppTheme.colors(c).card, shape),
                (mask & 2) != 0 ? 14 : padding);
    }

    /** The filled button (label, icon, enabled, modifier, onClick); mask 2: no icon, 4: enabled, 8: no modifier. */
    public static void SectionHeader(String label, e0.e_2 icon, boolean enabled, R.o_2 modifier,
            kotlin.jvm.functions.Function0<?> onClick, runtime.Composer c, int changed, int mask) {
        button("Button", label, icon, enabled, modifier, onClick, c, mask);
    }

    /** A button node of that kind showing its icon (if any) and label. */
    public static void button(String kind, String label, Object icon, boolean enabled, R.o_2 modifier,
            kotlin.jvm.functions.Function0<?> onClick, runtime.Composer c, int mask) {
        e0.e_2 shownIcon = (mask & 2) != 0 ? null : (e0.e_2) icon;
        Ui.button(c, kind, onClick, (mask & 4) != 0 || enabled, (mask & 8) != 0 ? null : modifier, (Runnable) () -> {
            if (shownIcon != null) {
                Ui.icon(c, shownIcon, null, c_2.g(null, 18));
            }
            Ui.text(c, label, null);
        });
    }

    /** Icon above a message (restartable through LabeledRenderer). */
    public static void EmptyState(e0.e_2 icon, String text, runtime.Composer composer, int changed) {
        runtime.Composer c = composer.startRestartGroup(-1203374118);
        layout(c, "Column", androidx.compose.foundation.layout.a_2.d(c_2.b(null, 1F), 24), () -> {
            Ui.icon(c, icon, null, c_2.g(null, 48));
            Ui.text(c, text, null);
        });
        runtime.RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.actions.LabeledRenderer(changed, 2, icon, text));
        }
    }

    /** The icon on a rounded (or, when asked, round) tile of the accent colour; size in dp. */
    public static void IconBadge(e0.e_2 icon, float size, boolean circle, runtime.Composer c, int changed, int mask) {
        long accent = theme.AppTheme.colors(c).accent;
        W1.h_2 shape = (mask & 4) == 0 && circle ? t.e_2.a : t.e_2.b(size / 3);
        layout(c, "Box", a_2.b(t1.x_2.h(c_2.g(null, size), shape), accent & 0x33FFFFFFFFFFFFFFL, shape),
                () -> Ui.icon(c, icon, null, Mod.add(c_2.g(null, size * 0.55F), "tint", accent)));
    }

    /** A pill of the status colour with its label. */
    public static void StatusChip(String label, long color, R.o_2 modifier, runtime.Composer c, int changed) {
        layout(c, "Box", androidx.compose.foundation.layout.a_2.d(a_2.b(t1.x_2.h(modifier, t.e_2.a), color, t.e_2.a), 4),
                () -> Ui.text(c, label, null));
    }

    /** A round dot of that colour (size in dp). */
    public static void Dot(long color, float size, runtime.Composer c, int changed) {
        Ui.leaf(c, "Dot", a_2.b(t1.x_2.h(c_2.g(null, size), t.e_2.a), color, t.e_2.a));
    }

    /**
     * The banners of a placement (BannerLoader, /v1/ads): one at a time, the next every rotation
     * seconds; a tap reports the click and opens the link (LinkOpener kind 1). Nothing while none.
     */
    public static void Banner(String placement, Object modifier, runtime.Composer composer, int changed) {
        F.o_2 c = (F.o_2) composer.startRestartGroup(-1848021339);
        // banners, rotation seconds, shown index
        Object[] s = (Object[]) app.actions.PageComposables.remember(c, -1848019001, placement, () -> new Object[] {
                runtime.States.of(null), runtime.States.intState(12), runtime.States.intState(0)});
        androidx.compose.runtime.EffectsKt.LaunchedEffect(placement, (scope, k) -> new app.remote.coroutines.BannerLoader(placement,
                (androidx.compose.runtime.MutableState) s[0], (androidx.compose.runtime.MutableIntState) s[1]).run((kotlin.coroutines.Continuation) k),
                c.unwrap(), 0);
        java.util.List banners = (java.util.List) ((F.c0_2) s[0]).getValue();
        if (banners != null && !banners.isEmpty()) {
            int seconds = ((androidx.compose.runtime.MutableIntState) s[1]).getIntValue();
            androidx.compose.runtime.EffectsKt.DisposableEffect(banners, seconds,
                    scope -> rotate((androidx.compose.runtime.MutableIntState) s[2], (androidx.compose.runtime.MutableIntState) s[1]),
                    c.unwrap(), 0);
            org.json.JSONObject banner = (org.json.JSONObject) banners.get(
                    Math.floorMod(((androidx.compose.runtime.MutableIntState) s[2]).getIntValue(), banners.size()));
            R.o_2 tappable = Mod.clickable(card(Mod.add((R.o_2) modifier, "fillMaxWidth", 1F), 16, 10, c.sync(), 0), true,
                    new app.actions.LinkOpener(banner, null, host.HostActivity.current));
            layout(c, "Row", tappable, () -> {
                images.RemoteImage.render(util.FileUtils.imageUrl(JsonUtils.optString(banner, "image")), Mod.add(null, "size", 56F),
                        true, 360, c, 0, 0);
                Ui.text(c, JsonUtils.optString(banner, "title"), Mod.add(null, "weight", 1F));
                AdTag(0, c);
            });
        }
        app.actions.PageComposables.restart(c, new app.actions.LabeledRenderer(changed, 3, modifier, placement));
    }

    /** The banner's "ad" tag (restartable through StateRenderer's other kinds). */
    public static void AdTag(int changed, F.o_2 c) {
        c.startRestartGroup(1353547914);
        StatusChip("\u062a\u0628\u0644\u06cc\u063a", theme.AppTheme.colors(c).textMuted, null, c, 0);
        app.actions.PageComposables.restart(c, new app.actions.StateRenderer(changed, 7));
    }

    /** The banner rotation (a DisposableEffect): the next banner after every rotation time, until disposed. */
    private static androidx.compose.runtime.DisposableEffectResult rotate(androidx.compose.runtime.MutableIntState index,
            androidx.compose.runtime.MutableIntState seconds) {
        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        Runnable next = new Runnable() {
            @Override
            public void run() {
                index.setIntValue(index.getIntValue() + 1);
                handler.postDelayed(this, seconds.getIntValue() * 1000L);
            }
        };
        handler.postDelayed(next, seconds.getIntValue() * 1000L);
        return () -> handler.removeCallbacks(next);
    }
}
