// Stand-in for RowMeasurePolicy under its minified name.
package q;

public interface b0_2 extends measure.MeasurePolicy {
}
