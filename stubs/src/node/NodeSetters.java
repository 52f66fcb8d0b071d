// Stand-in for the ComposeUiNode.Companion fields under DownloadPageContent's names.
package node;

public final class NodeSetters {
    public static final NodeConstructor constructor = NodeOps.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY, setLocalMap = NodeOps.SET_LOCALS,
            setCompositeKeyHash = NodeOps.SET_KEY_HASH, setModifier = NodeOps.SET_MODIFIER;
}
