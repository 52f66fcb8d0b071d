// Stand-in for ComposeUiNode (holder of its Companion).
package p0;

public final class k_2 {
    public static final node.NodeCompanion b = node.NodeCompanion.INSTANCE;
}
