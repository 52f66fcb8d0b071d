package app.actions;

/** Kind 1: the saved fraction a download bar shows (remember(progress) { { progress } }). */
public final class ProgressLambda implements e3.a_2 {
    public final Float progress;

    public ProgressLambda(int kind, Float progress) {
        this.progress = progress;
    }

    @Override
    public final Object a() {
        return progress;
    }
}
