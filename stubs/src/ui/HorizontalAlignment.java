// Stand-in name for Alignment.Horizontal.
package ui;

public interface HorizontalAlignment extends R.e_2 {
}
