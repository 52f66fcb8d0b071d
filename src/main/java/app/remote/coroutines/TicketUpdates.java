package app.remote.coroutines;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/** "Tickets changed": a snapshot counter; a composition that reads {@link #version()} reloads when it moves. */
public final class TicketUpdates {
    private final MutableIntState version = SnapshotIntStateKt.mutableIntStateOf(0);

    public int version() {
        return version.getIntValue();
    }

    public void notifyChanged() {
        version.setIntValue(version.getIntValue() + 1);
    }
}
