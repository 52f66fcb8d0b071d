// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler under its minified name (h = Dispatchers.IO).
package v3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    private d_2() {
    }

    public static final CoroutineDispatcher h = Dispatchers.getIO();
}
