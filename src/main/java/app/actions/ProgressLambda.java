package app.actions;

import kotlin.jvm.functions.Function0;

/** Kind 1: the saved fraction a download bar shows (remember(progress) { { progress } }). */
public final class ProgressLambda implements Function0<Object> {
    public final Float progress;

    public ProgressLambda(int kind, Float progress) {
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        return progress;
    }
}
