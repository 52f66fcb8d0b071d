// Stand-in for material3 HorizontalDivider; emits a Divider node.
package material;

public final class HorizontalDivider {
    public static void divider(R.o_2 modifier, float thickness, long color, runtime.Composer composer, int changed) {
        standin.ui.Ui.leaf(composer, "Divider", modifier);
    }
}
