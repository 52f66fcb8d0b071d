// Stand-in name for Modifier.Companion (the empty modifier).
package ui;

public interface ModifierCompanion extends R.o_2 {
    ModifierCompanion INSTANCE = standin.ui.Mod.EMPTY;
}
