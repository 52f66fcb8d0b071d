// Stands in for androidx.compose.runtime.Composer under the name ProfilePage uses; same wrapper as runtime.Composer.
package runtime;

public abstract class UiComposer extends Composer {
    protected UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public final boolean isSkipping() {
        return getSkipping();
    }

    public final F.n0_2 currentLocalMap() {
        return currentCompositionLocalMap();
    }

    @Override
    public UiComposer startRestartGroup(int key) {
        super.startRestartGroup(key);
        return this;
    }
}
