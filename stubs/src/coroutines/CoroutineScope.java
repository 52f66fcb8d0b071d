// Stand-in name for kotlinx.coroutines.CoroutineScope (tasks.TaskScope extends it; TaskScope.of wraps a real scope).
package coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
