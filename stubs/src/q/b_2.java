// Stand-in for Arrangement.Horizontal under its minified name (root of the arrangement names).
package q;

public interface b_2 {
}
