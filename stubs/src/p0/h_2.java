// Stand-in for ComposeUiNode's setter lambdas (SetMeasurePolicy, SetModifier, ...) acting on standin.ui.Node.
package p0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import standin.ui.Node;

public class h_2 implements Function2<Node, Object, Unit> {
    /** 0 measure policy, 1 composition locals, 2 composite key hash, 3 modifier, 4 whole leaf spec. */
    public final int kind;

    protected h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Node node, Object value) {
        node.apply(kind, value);
        return Unit.INSTANCE;
    }
}
