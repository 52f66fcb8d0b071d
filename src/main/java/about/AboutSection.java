package about;

import standin.ui.Mod;
import standin.ui.Ui;

/** The about part of the settings card: what the app does. */
public final class AboutSection {
    private AboutSection() {
    }

    public static void render(int changed, runtime.Composer c) {
        Q2.ThemeColors colors = theme.AppTheme.colors(c);
        ui.Components.layout(c, "Column", Mod.add(null, "fillMaxWidth", 1F), () -> {
            Ui.text(c, "\u062f\u0631\u0628\u0627\u0631\u0647\u0654 \u0628\u0631\u0646\u0627\u0645\u0647", Mod.add(null, "color", colors.text));
            Ui.text(c, "\u0639\u06a9\u0633\u060c \u0648\u06cc\u062f\u06cc\u0648\u060c \u0631\u06cc\u0644\u0632 \u0648 \u0622\u0644\u0628\u0648\u0645\u200c\u0647\u0627\u06cc \u0639\u0645\u0648\u0645\u06cc \u0631\u0627 \u0628\u062f\u0648\u0646 \u0648\u0631\u0648\u062f \u0628\u0647 \u062d\u0633\u0627\u0628 \u0630\u062e\u06cc\u0631\u0647 \u0645\u06cc\u200c\u06a9\u0646\u062f.",
                    Mod.add(null, "color", colors.textMuted));
        });
    }

    /** The about section screen, restartable through StateRenderer kind 4. */
    public static void screen(int changed, runtime.Composer composer) {
        runtime.Composer c = composer.startRestartGroup(1406388313);
        render(0, c);
        runtime.RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.actions.StateRenderer(changed, 4));
        }
    }
}
