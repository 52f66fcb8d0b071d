/*
 * One-argument callback that stores a Float fraction in the progress map under its fixed index,
 * replacing any earlier value.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import state.DownloadMap;

public final class ProgressSetter implements Function1<Object, Object> {
    public final DownloadMap progress;
    public final int index;

    public ProgressSetter(DownloadMap progress, int index) {
        this.progress = progress;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Float or the cast throws; for example, index 2 with 0.5F leaves
        // progress holding 2 → 0.5.
        Float fraction = (Float) value;
        Integer key = index;
        this.progress.put(key, fraction);
        return Unit.INSTANCE;
    }
}
