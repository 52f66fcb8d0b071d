// Stand-in name for androidx.compose.ui.Modifier.
package ui;

public interface UiModifier extends R.o_2 {
}
