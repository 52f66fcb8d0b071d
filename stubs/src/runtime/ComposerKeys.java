// Stands in for androidx.compose.runtime.Composer.Companion under the name ProfilePage uses.
package runtime;

public final class ComposerKeys {
    public static final EmptyMarker EMPTY = F.k_2.a;

    private ComposerKeys() {
    }
}
