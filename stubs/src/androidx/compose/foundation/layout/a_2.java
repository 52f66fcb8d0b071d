// Stand-in for foundation-layout AspectRatioKt and PaddingKt under their minified name.
package androidx.compose.foundation.layout;

import standin.ui.Mod;

public final class a_2 {
    public static Mod b(R.o_2 modifier, float ratio) {
        return Mod.add(modifier, "aspectRatio", ratio);
    }

    public static Mod d(R.o_2 modifier, float all) {
        return Mod.add(modifier, "padding", all);
    }
}
