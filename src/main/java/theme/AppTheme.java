package theme;

import android.content.res.Configuration;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The app's theme: one palette per mode (TabState.current: 0 follows the system's night mode,
 * 1 light, 2 dark), provided to the content through {@link #LOCAL}; reading it outside
 * {@link #provide} throws (DeviceIdProvider's default kind).
 */
public final class AppTheme {
    // accent, hero, background, card, text, muted, alert, success, divider, user bubble, support bubble
    public static final AboutState LIGHT = new AboutState(false, 0xFF5B3CC4, 0xFF5B3CC4, 0xFFF5F4FA, 0xFFFFFFFF,
            0xFF1C1B22, 0xFF6B6878, 0xFFD32F2F, 0xFF1E9E5A, 0xFFE4E2EC, 0xFFE8E2FF, 0xFFF0EFF4);
    public static final AboutState DARK = new AboutState(true, 0xFFA48BFF, 0xFF4A2FA8, 0xFF121117, 0xFF1E1C25,
            0xFFEDEBF5, 0xFFA29FB0, 0xFFFF6B6B, 0xFF4CC38A, 0xFF2E2B38, 0xFF3A2F66, 0xFF2A2833);
    public static final ProvidableCompositionLocal<Object> LOCAL =
            CompositionLocalKt.staticCompositionLocalOf(new app.actions.DeviceIdProvider(3));

    private AppTheme() {
    }

    /** The palette for the stored mode; mode 0 asks the system. Reads TabState (snapshot state). */
    public static AboutState palette() {
        int mode = TabState.current.getIntValue();
        boolean dark = mode == 2 || mode == 0 && (Q2.AppStorage.context().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        return dark ? DARK : LIGHT;
    }

    /** Calls content (composer, 0) with the palette of the current mode provided. */
    public static void provide(kotlin.jvm.functions.Function2<Object, Object, Object> content, runtime.Composer composer) {
        androidx.compose.runtime.Composer real = composer.unwrap();
        real.startProvider(LOCAL.provides(palette()));
        content.invoke(composer, 0);
        real.endProvider();
    }

    /** The provided palette (the theme's CompositionLocal). */
    public static AboutState colors(runtime.Composer composer) {
        return (AboutState) composer.unwrap().consume(LOCAL);
    }
}
