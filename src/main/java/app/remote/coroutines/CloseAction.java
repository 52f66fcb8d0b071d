package app.remote.coroutines;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Closes a ticket (TicketCloser); the changed ticket lands in the ticket state. */
public final class CloseAction implements Function0<Object>, Function1<Object, Object> {
    public final CoroutineScope scope;
    public final String ticketId;
    public final MutableState ticket;

    public CloseAction(CoroutineScope scope, String ticketId, runtime.MutableStateValue ticket) {
        this.scope = scope;
        this.ticketId = ticketId;
        this.ticket = (MutableState) ticket;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (receiver, continuation) -> invoke(continuation));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object completion) {
        return new TicketCloser(ticketId, ticket).run((kotlin.coroutines.Continuation) completion);
    }
}
