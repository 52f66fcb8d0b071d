// Stand-in for androidx.compose.ui.graphics.Shape under its minified name (values are standin.ui.Shape).
package W1;

public interface h_2 {
}
