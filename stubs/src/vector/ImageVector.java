// Stand-in name for ImageVector.
package vector;

public interface ImageVector extends e0.e_2 {
}
