/*
 * Holds the states one send button needs, and serves both as its click handler and as the
 * coroutine body it launches. invoke() raises the sending flag, then launches on scope a block
 * that calls invoke(continuation). That call picks the sender by kind and passes sending along so
 * the job can clear it.
 */
package app.remote.coroutines;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 0 sends the reply draft of a ticket (TicketReplySender); kind 1 files a new request
 * (TicketSubmitter). Both set the sending flag first; the job clears it.
 */
public final class SendAction implements Function0<Object>, Function1<Object, Object> {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState sending;
    /**
     * first is a ticket id String for kind 0 and a Function0 for any other kind, and the casts in
     * the switch depend on this.
     */
    public final Object first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;
    public final MutableState fifth;

    /**
     * The kind 0 form: draft and ticket become second and third, while fourth and fifth stay null.
     */
    public SendAction(CoroutineScope scope, runtime.MutableStateValue sending, String ticketId,
            runtime.MutableStateValue draft, runtime.MutableStateValue ticket) {
        this(0, scope, (MutableState) sending, ticketId, (MutableState) draft, (MutableState) ticket, null, null);
    }

    public SendAction(int kind, CoroutineScope scope, MutableState sending, Object first,
            MutableState second, MutableState third, MutableState fourth, MutableState fifth) {
        this.kind = kind;
        this.scope = scope;
        this.sending = sending;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        // The flag is set before the launch, so the form shows its loading row even before the job
        // first runs.
        sending.setValue(Boolean.TRUE);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (receiver, continuation) -> invoke(continuation));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object completion) {
        Continuation c = (Continuation) completion;
        switch (kind) {
            case 0:
                return new TicketReplySender((String) first, second, third, sending).run(c);
            // Any kind other than 0 submits a new request using all four form states.
            default:
                return new TicketSubmitter((Function0) first, second, third, fourth, fifth, sending).run(c);
        }
    }
}
