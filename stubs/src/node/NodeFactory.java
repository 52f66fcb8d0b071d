// Stand-in name for the node factory type (() -> ComposeUiNode).
package node;

public class NodeFactory extends p0.i_2 {
}
