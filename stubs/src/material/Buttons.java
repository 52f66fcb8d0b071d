// Stand-in for material3 IconButton under ProfilePage's name.
package material;

public final class Buttons {
    public static void iconButton(kotlin.jvm.functions.Function0<?> onClick, R.o_2 modifier, boolean enabled,
            Object colors, Object interactionSource, Object content, runtime.Composer composer, int changed, int mask) {
        C.t0_2.d(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, mask);
    }
}
