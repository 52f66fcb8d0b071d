// Stand-in for foundation-layout SizeKt under its minified name (fillMaxSize, fillMaxWidth, heightIn, size, width).
package androidx.compose.foundation.layout;

import standin.ui.Mod;

public final class c_2 {
    public static final Mod b = Mod.add(null, "fillMaxSize", 1f);

    public static Mod b(R.o_2 modifier, float fraction) {
        return Mod.add(modifier, "fillMaxWidth", fraction);
    }

    public static Mod d(R.o_2 modifier, float min, float max) {
        return Mod.add(modifier, "heightIn", min, max);
    }

    public static Mod g(R.o_2 modifier, float dp) {
        return Mod.add(modifier, "size", dp);
    }

    public static Mod j(float dp) {
        return Mod.add(null, "width", dp);
    }
}
