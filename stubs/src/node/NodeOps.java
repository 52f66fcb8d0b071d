// Stand-in for the ComposeUiNode.Companion constructor and setters (the one place they are made).
package node;

public final class NodeOps {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(0), SET_LOCALS = new NodeSetter(1),
            SET_KEY_HASH = new NodeSetter(2), SET_MODIFIER = new NodeSetter(3), SET_ALL = new NodeSetter(4);
}
