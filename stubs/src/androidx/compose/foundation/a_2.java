// Stand-in for foundation BackgroundKt (background) and ClickableKt (clickable) under their minified name.
package androidx.compose.foundation;

import standin.ui.Mod;

public final class a_2 {
    public static Mod a(R.o_2 modifier, long color) {
        return b(modifier, color, standin.ui.Shape.RECTANGLE);
    }

    public static Mod b(R.o_2 modifier, long color, W1.h_2 shape) {
        return Mod.add(modifier, "background", String.format("#%08x", color >>> 32), shape);
    }

    /** clickable$default: mask bit 1 defaults {@code enabled} to true. */
    public static Mod e(R.o_2 modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0<?> onClick,
            int mask) {
        return Mod.clickable(modifier, (mask & 1) != 0 || enabled, onClick);
    }
}
