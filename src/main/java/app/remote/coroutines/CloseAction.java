package app.remote.coroutines;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Closes a ticket (TicketCloser); the changed ticket lands in the ticket state. */
public final class CloseAction implements Function0<Object>, Function1<Object, Object> {
    public final coroutines.CoroutineScope scope;
    public final String ticketId;
    public final MutableState ticket;

    public CloseAction(tasks.TaskScope scope, String ticketId, runtime.MutableStateValue ticket) {
        this.scope = scope;
        this.ticketId = ticketId;
        this.ticket = (MutableState) ticket;
    }

    @Override
    public final Object invoke() {
        builders.CoroutineBuilders.launch(scope, null, null, this, 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object completion) {
        return new TicketCloser(ticketId, ticket).run((kotlin.coroutines.Continuation) completion);
    }
}
