// Stand-in for Compose UI's node applier: applies the runtime's node changes to the plain Node tree.
package standin.ui;

import androidx.compose.runtime.AbstractApplier;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Compose's UiApplier, it never notifies an owner when changes end, so nothing is measured
 * or drawn.
 */
public final class NodeApplier extends AbstractApplier<Node> {
    public NodeApplier(Node root) {
        super(root);
    }

    public NodeApplier() {
        this(new Node("Root"));
    }

    @Override
    public void insertTopDown(int index, Node instance) {
    }

    @Override
    public void insertBottomUp(int index, Node instance) {
        instance.parent = getCurrent();
        getCurrent().children.add(index, instance);
    }

    @Override
    public void remove(int index, int count) {
        List<Node> c = getCurrent().children;
        for (int i = 0; i < count; i++) c.remove(index).parent = null;
    }

    @Override
    public void move(int from, int to, int count) {
        List<Node> c = getCurrent().children;
        List<Node> moved = new ArrayList<>(c.subList(from, from + count));
        c.subList(from, from + count).clear();
        c.addAll(from < to ? to - count : to, moved);
    }

    @Override
    protected void onClear() {
        getRoot().children.clear();
    }
}
