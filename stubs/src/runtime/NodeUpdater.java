// Stands in for androidx.compose.runtime.Updater under the name ProfilePage uses (NodeUpdater.set is Updater.set).
package runtime;

public final class NodeUpdater extends Updater {
    private NodeUpdater() {
    }
}
