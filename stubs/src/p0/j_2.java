// Stand-in for the ComposeUiNode.Companion fields (constructor and setters) under their minified names.
package p0;

import node.NodeOps;

public final class j_2 {
    public static final node.NodeConstructor b = NodeOps.CONSTRUCTOR;
    public static final node.NodeSetter f = NodeOps.SET_MEASURE_POLICY, e = NodeOps.SET_LOCALS,
            g = NodeOps.SET_KEY_HASH, d = NodeOps.SET_MODIFIER;
}
