/*
 * Draws the open ticket's page. It reads the open ticket id from HostActivity and remembers three
 * states keyed by that id: ticket, reply draft and sending flag. It launches a TicketDetailLoader
 * that fills the ticket state, then passes the states and the palette to ProfilePage inside
 * PageComposables.Page. Each path closes the restart group through PageComposables.restart with a
 * StateRenderer.
 */
package screens;

import app.actions.ActionRunner;
import app.actions.PageComposables;
import app.actions.ProfilePage;
import app.actions.StateRenderer;

import host.HostActivity;

import org.json.JSONObject;

/** The ticket page. */
public final class TicketScreen {
    private TicketScreen() {
    }

    /** The open ticket, ProfilePage variant 2; nothing (early return) when no ticket page is on top. */
    public static void render(int changed, F.o_2 c) {
        c.startRestartGroup(1841265097);
        String id = HostActivity.openTicketId();
        // With no ticket on top, the group closes with StateRenderer kind 1 and nothing is drawn.
        if (id == null) {
            PageComposables.restart(c, new StateRenderer(changed, 1));
            return;
        }
        // ticket, reply draft, sending; new ones for another ticket
        Object[] page = (Object[]) PageComposables.remember(c, 1841267310, id,
                () -> new Object[] {runtime.States.of(null), runtime.States.of(""), runtime.States.of(false)});
        runtime.MutableStateValue ticketState = (runtime.MutableStateValue) page[0];
        androidx.compose.runtime.EffectsKt.LaunchedEffect(id, (s, k) -> new app.remote.coroutines.TicketDetailLoader(id, ticketState).run((kotlin.coroutines.Continuation) k), c.unwrap(), 0);
        JSONObject ticket = (JSONObject) ticketState.getValue();
        // Until the loader sets the ticket, the title shows the prefix alone; after that, the
        // ticket's "no" is appended.
        String title = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a\u0650 #" + (ticket == null ? "" : draw.DrawUtils.formatCount(ticket.optLong("no")));
        PageComposables.Page(title, new ActionRunner(HostActivity.current, 0), new ProfilePage(ticket,
                theme.AppTheme.colors(c.sync()), (runtime.MutableStateValue) page[1], (runtime.MutableStateValue) page[2],
                HostActivity.scope(), id, ticketState), c, 0);
        PageComposables.restart(c, new StateRenderer(changed, 2));
    }
}
