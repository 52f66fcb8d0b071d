package screens;

import app.actions.DeferredAction;
import app.actions.SettingsContent;
import app.actions.StateRenderer;

import standin.ui.Mod;

/** The update notice and the version it tells of. */
public final class UpdateNotice {
    /** The server's newest version when it is newer than this app's, else null (the update check at start). */
    public static final F.c0_2 newest = runtime.States.of(null);

    private UpdateNotice() {
    }

    /** The update notice: nothing (early return) unless a newer version is known. */
    public static void render(int changed, F.o_2 composer) {
        composer = composer.startRestartGroup(-1583291736);
        if (changed == 0 && composer.y()) {
            composer.L();
        } else {
            String version = (String) newest.getValue();
            if (version == null) {
                runtime.RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new StateRenderer(changed, 5));
                }
                return;
            }
            F.o_2 c = composer;
            theme.AppColors colors = theme.AppTheme.colors(c);
            ui.Components.layout(c, "Column", ui.Components.card(Mod.add(null, "fillMaxWidth", 1F), 16, 14, c, 0), () -> {
                new SettingsContent(2, version).invoke(c, 0);
                C.H0_2.b("\u0646\u0633\u062e\u0647\u0654 \u062a\u0627\u0632\u0647\u200c\u0627\u06cc \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0622\u0645\u0627\u062f\u0647 \u0627\u0633\u062a\u061b \u0622\u0646 \u0631\u0627 \u0627\u0632 \u0647\u0645\u0627\u0646\u200c\u062c\u0627 \u06a9\u0647 \u06af\u0631\u0641\u062a\u0647\u200c\u0627\u06cc\u062f \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f.", null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        theme.TextStyles.body(12.5F, 2, colors.textMuted, false), c, 0, 0, 65534);
                Q2.SharedState.actionItem("\u0628\u0639\u062f\u0627\u064b", new DeferredAction(null, 8, newest), c, 6);
            });
        }
        runtime.RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateRenderer(changed, 6));
        }
    }

    /** Whether dotted version a is above b (numeric parts; a missing part is 0). */
    public static boolean newer(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }
}
