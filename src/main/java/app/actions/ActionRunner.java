package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 and every kind other than 1 and 2 call model.r(); only kind 1 sends SimpleEvent; kind 2 sends
 * HostActivity.NEW_REQUEST (the desk's new-request button).
 */
public final class ActionRunner implements Function0<Object> {
    public final int kind;
    public final N2.c_2 model;

    public ActionRunner(N2.c_2 model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.model.r();
                return Unit.INSTANCE;
            case 1:
                {
                    SimpleEvent event = SimpleEvent.INSTANCE;
                    this.model.s(event);
                    return Unit.INSTANCE;
                }
            case 2:
                this.model.s(host.HostActivity.NEW_REQUEST);
                return Unit.INSTANCE;
            default:
                this.model.r();
                return Unit.INSTANCE;
        }
    }
}
