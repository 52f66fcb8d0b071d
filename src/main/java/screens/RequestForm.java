/*
 * Renders the new-request page. render remembers five form states once and hands them to form
 * inside the page frame. form draws a category row, subject and body inputs, an image button, and
 * then either a loading row or the submit header. Submitting launches SendAction kind 1, whose
 * sending flag s[4] swaps in the loading row.
 */
package screens;

import kotlin.Unit;
import kotlin.text.StringsKt;

/** The support desk's new-request form. */
public final class RequestForm {
    private RequestForm() {
    }

    /** The new-request form (StateRenderer 3): category, subject, text; filing it returns to the desk. */
    public static void render(int changed, F.o_2 c) {
        c.startRestartGroup(-260114870);
        // category, subject, body, image (base64, from the attach button's picker), sending
        Object states = app.actions.PageComposables.remember(c, -260112001, null, () -> new F.c0_2[] {
                runtime.States.of(null), runtime.States.of(""), runtime.States.of(""), runtime.States.of(null),
                runtime.States.of(false)});
        app.actions.PageComposables.Page("\u062f\u0631\u062e\u0648\u0627\u0633\u062a\u0650 \u062a\u0627\u0632\u0647", new app.actions.ActionRunner(host.HostActivity.current, 0),
                (scope, composer, flags) -> {
                    form((F.c0_2[]) states, (F.o_2) composer);
                    return Unit.INSTANCE;
                }, c, 0);
        // Closes the restart group opened by startRestartGroup, passing StateRenderer kind 3 as
        // the way to redraw this page.
        app.actions.PageComposables.restart(c, new app.actions.StateRenderer(changed, 3));
    }

    /** The form's body. */
    public static void form(F.c0_2[] s, F.o_2 c) {
        theme.AppColors colors = theme.AppTheme.colors(c);
        C.H0_2.b("\u0645\u0648\u0636\u0648\u0639\u0650 \u062f\u0631\u062e\u0648\u0627\u0633\u062a", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                theme.TextStyles.body(12.5F, 2, colors.textMuted, false), c, 6, 0, 65534);
        ui.Components.layout(c, "Row", null, () -> new app.actions.SettingsContent(3, s[0]).invoke(c, 0));
        // These values are read during composition, so each edit recomposes the inputs and the
        // ready check below.
        String subject = (String) s[1].getValue();
        String body = (String) s[2].getValue();
        ui.Components.InputField(subject, new app.actions.StateUpdater(4, s[1]), "\u0639\u0646\u0648\u0627\u0646", 0, 0, null, 0F, c, 432, 88);
        ui.Components.InputField(body, new app.actions.StateUpdater(5, s[2]), "\u0634\u0631\u062d\u0650 \u062f\u0631\u062e\u0648\u0627\u0633\u062a", 4, 8, null, 0F, c, 432, 64);
        // An image counts as attached once the picker has stored its base64 text in s[3]; null
        // means there is none.
        boolean attached = s[3].getValue() != null;
        ui.Components.button("TextButton", attached ? "\ud83d\udcce \u062a\u0635\u0648\u06cc\u0631 \u067e\u06cc\u0648\u0633\u062a \u0634\u062f"
                : "\u0627\u0641\u0632\u0648\u062f\u0646\u0650 \u062a\u0635\u0648\u06cc\u0631", null, true, null, new app.actions.DeferredAction(host.HostActivity.current, 9, s[3]), c, 2);
        if ((Boolean) s[4].getValue()) {
            widgets.Widgets.loadingRow("\u062f\u0631 \u062d\u0627\u0644\u0650 \u0627\u0631\u0633\u0627\u0644", c, 6);
        } else {
            // Submitting is enabled only when a category is picked and both subject and body are
            // non-blank; the image is optional.
            boolean ready = s[0].getValue() != null && !StringsKt.isBlank(subject) && !StringsKt.isBlank(body);
            // For kind 1, first is the ActionRunner given here, followed by the category, subject,
            // body and image states in that order.
            ui.Components.SectionHeader("\u062b\u0628\u062a\u0650 \u062f\u0631\u062e\u0648\u0627\u0633\u062a", null, ready, null, new app.remote.coroutines.SendAction(1,
                    host.HostActivity.scope(), s[4], new app.actions.ActionRunner(host.HostActivity.current, 0), s[0], s[1],
                    s[2], s[3]), c, 6, 10);
        }
    }
}
