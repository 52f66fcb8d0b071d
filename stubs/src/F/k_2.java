// Stands in for androidx.compose.runtime.Composer.Companion under its minified name.
package F;

public final class k_2 {
    /** What rememberedValue() returns for an unfilled slot. */
    public static final W_2 a = new W_2();

    private k_2() {
    }
}
