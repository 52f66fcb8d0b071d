// Stand-in name for Alignment.Vertical.
package ui;

public interface VerticalAlignment extends R.f_2 {
}
