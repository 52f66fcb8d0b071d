// Stand-in for ImageVector under its minified name (root of the vector names; values are standin.ui.Vector).
package e0;

public interface e_2 {
}
