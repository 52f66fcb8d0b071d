// Stand-in for foundation-layout BoxKt.maybeCachedBoxMeasurePolicy (ProfilePage's name).
package layout;

public final class BoxPolicies {
    public static standin.ui.Policy boxMeasurePolicy(ui.BoxAlignment alignment, boolean propagateMinConstraints) {
        return standin.ui.Policy.box(alignment);
    }
}
