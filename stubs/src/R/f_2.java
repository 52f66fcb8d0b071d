// Stand-in for Alignment.Vertical under its minified name.
package R;

public interface f_2 {
}
