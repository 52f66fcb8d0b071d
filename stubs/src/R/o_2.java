// Stand-in for androidx.compose.ui.Modifier (root of every modifier name; values are standin.ui.Mod).
package R;

public interface o_2 {
}
