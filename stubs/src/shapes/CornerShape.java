// Stand-in name for RoundedCornerShape (the type of CircleShape).
package shapes;

public interface CornerShape extends W1.h_2 {
}
