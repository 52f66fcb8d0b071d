// Stand-in name for ComposeUiNode.Constructor's type.
package node;

public final class NodeConstructor extends NodeFactory {
}
