// Stand-in for ComposeUiNode.Constructor: makes a fresh standin.ui.Node.
package p0;

import kotlin.jvm.functions.Function0;
import standin.ui.Node;

public class i_2 implements Function0<Node> {
    @Override
    public Node invoke() {
        return new Node("Layout");
    }
}
