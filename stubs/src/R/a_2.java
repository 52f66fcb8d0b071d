// Stand-in for ComposedModifierKt (Composer.materialize): modifiers here are plain, so it returns the chain.
package R;

public final class a_2 {
    public static standin.ui.Mod d(runtime.Composer composer, o_2 modifier) {
        return standin.ui.Mod.of(modifier);
    }
}
