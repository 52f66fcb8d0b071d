// Stand-in name for the node setter type (ComposeUiNode.(T) -> Unit).
package node;

public final class NodeSetter extends p0.h_2 {
    NodeSetter(int kind) {
        super(kind);
    }
}
