// Stand-in for ComposeUiNode.Companion (only null-checked by callers).
package node;

public final class NodeCompanion {
    public static final NodeCompanion INSTANCE = new NodeCompanion();
}
