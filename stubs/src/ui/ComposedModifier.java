// Stand-in for ComposedModifierKt.materialize under DownloadPageContent's name.
package ui;

public final class ComposedModifier {
    public static standin.ui.Mod materialize(runtime.Composer composer, R.o_2 modifier) {
        return R.a_2.d(composer, modifier);
    }
}
