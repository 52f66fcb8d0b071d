// Stand-in for ColumnMeasurePolicy under its minified name.
package q;

public interface u_2 extends measure.MeasurePolicy {
}
