// Stand-in name for kotlinx.coroutines.CoroutineScope (e.g. from rememberCoroutineScope), below coroutines.CoroutineScope.
package tasks;

import kotlin.coroutines.CoroutineContext;

public interface TaskScope extends coroutines.CoroutineScope {
    /** The real scope under this name: same context (so the same Job and dispatcher). */
    static TaskScope of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope instanceof TaskScope) {
            return (TaskScope) scope;
        }
        CoroutineContext context = scope.getCoroutineContext();
        return () -> context;
    }
}
