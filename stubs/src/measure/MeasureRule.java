// Stand-in name for MeasurePolicy (Box).
package measure;

public interface MeasureRule extends MeasurePolicy {
}
