/*
 * Wraps one Navigator move as a zero-argument Kotlin function so it can be handed out as a click
 * callback. The kind fixed at construction is checked on every invoke, and the model is never
 * swapped, so a given instance always repeats the same move. The result is always Unit, so callers
 * use it only for its effect.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation.Navigator;

/**
 * Kind 0 and every kind other than 1 and 2 call model.back(); only kind 1 sends SimpleEvent; kind 2 sends
 * HostActivity.NEW_REQUEST (the desk's new-request button).
 */
public final class ActionRunner implements Function0<Object> {
    public final int kind;
    public final Navigator model;

    /**
     * Arguments come as model then kind. The kind is not validated here, so a bad value only shows
     * up later as a back move.
     */
    public ActionRunner(Navigator model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.model.back();
                return Unit.INSTANCE;
            case 1:
                {
                    SimpleEvent event = SimpleEvent.INSTANCE;
                    this.model.navigate(event);
                    return Unit.INSTANCE;
                }
            case 2:
                this.model.navigate(host.HostActivity.NEW_REQUEST);
                return Unit.INSTANCE;
            default:
                this.model.back();
                return Unit.INSTANCE;
        }
    }
}
