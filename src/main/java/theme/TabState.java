package theme;

import androidx.compose.runtime.MutableIntState;

/**
 * The theme mode: 0 follows the system's night mode, 1 light, 2 dark. Kept in the app's
 * preferences under "theme" across starts; app.actions.TabSelector sets it.
 */
public final class TabState {
    public static final MutableIntState current = (MutableIntState) new app.actions.DeviceIdProvider(0).invoke();

    static {
        current.setIntValue(Q2.AppStorage.prefs().getInt("theme", 0));
    }

    private TabState() {
    }

    public static void select(int mode) {
        current.setIntValue(mode);
        Q2.AppStorage.prefs().edit().putInt("theme", mode).apply();
    }
}
