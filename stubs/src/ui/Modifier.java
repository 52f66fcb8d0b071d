// Stand-in name for androidx.compose.ui.Modifier.
package ui;

public interface Modifier extends R.o_2 {
}
