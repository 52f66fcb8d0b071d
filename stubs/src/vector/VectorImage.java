// Stand-in name for ImageVector.
package vector;

public interface VectorImage extends e0.e_2 {
}
