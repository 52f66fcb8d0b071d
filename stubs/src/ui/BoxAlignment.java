// Stand-in name for Alignment (two-dimensional, for Box).
package ui;

public interface BoxAlignment {
}
