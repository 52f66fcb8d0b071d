// Stand-in for Alignment.Horizontal under its minified name.
package R;

public interface e_2 {
}
