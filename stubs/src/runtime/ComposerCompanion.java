// Stands in for androidx.compose.runtime.Composer.Companion under the name DownloadPageContent uses.
package runtime;

public final class ComposerCompanion {
    public static final Empty empty = F.k_2.a;

    private ComposerCompanion() {
    }
}
