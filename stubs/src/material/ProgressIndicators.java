// Stand-in for material3 progress indicators under ProfilePage's names.
package material;

import standin.ui.Ui;

public final class ProgressIndicators {
    public static void circular(R.o_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            runtime.Composer composer, int changed, int mask) {
        C.r0.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, mask);
    }

    /**
     * Passes NaN progress and ignores colors, cap and gap, unlike material3's animated bar.
     */
    public static void indeterminateLinear(R.o_2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            runtime.Composer composer, int changed) {
        Ui.progress(composer, "LinearProgress", Float.NaN, modifier);
    }

    /**
     * Reads progress once, unclamped; material3 reads it while drawing.
     */
    public static void linear(kotlin.jvm.functions.Function0<?> progress, R.o_2 modifier, long color, long trackColor,
            int strokeCap, float gapSize, Object drawStopIndicator, runtime.Composer composer, int changed) {
        Ui.progress(composer, "LinearProgress", ((Number) progress.invoke()).floatValue(), modifier);
    }
}
