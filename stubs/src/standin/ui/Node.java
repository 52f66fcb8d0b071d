// Stand-in for the Compose UI LayoutNode: a plain node tree that can be printed, searched, tapped and typed into.
package standin.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Node {
    /** Row, Column, Box (from the measure policy), Layout (none yet), Root, or a leaf type such as Text. */
    public String kind;
    public Mod modifier = Mod.EMPTY;
    public Object policy;
    public Node parent;
    public final List<Node> children = new ArrayList<>();
    /** Shown text, label or placeholder (or an icon's description/name), a field's current value. */
    public String text, label, value;
    public boolean enabled = true;
    /** Determinate progress 0..1, or NaN for an indeterminate indicator; null when not a progress node. */
    public Float progress;
    public Function0<?> onClick;
    public Function1<Object, ?> onValueChange;

    public Node(String kind) {
        this.kind = kind;
    }

    /** Applies one setter: 0 measure policy, 1 locals, 2 key hash, 3 modifier, 4 copy of a leaf spec. */
    public void apply(int what, Object v) {
        if (what == 0) {
            policy = v;
            kind = v instanceof Policy ? ((Policy) v).kind : "Layout";
        } else if (what == 3) {
            modifier = Mod.of((R.o_2) v);
        } else if (what == 4) {
            Node s = (Node) v;
            kind = s.kind; modifier = s.modifier; text = s.text; label = s.label; value = s.value;
            enabled = s.enabled; progress = s.progress; onClick = s.onClick; onValueChange = s.onValueChange;
        }
    }

    /** The action a tap on this node runs, or null when it is not an enabled clickable. */
    public Function0<?> clickAction() {
        if (onClick != null) return enabled ? onClick : null;
        for (Mod.El e : modifier.elements) if (e.onClick != null && e.enabled) return e.onClick;
        return null;
    }

    private boolean clickable() {
        if (onClick != null) return true;
        for (Mod.El e : modifier.elements) if (e.onClick != null) return true;
        return false;
    }

    /** The tree as indented text, a line a node (a Root node prints only its children). */
    public String print() {
        StringBuilder sb = new StringBuilder();
        print(sb, "Root".equals(kind) ? -1 : 0);
        return sb.toString();
    }

    private void print(StringBuilder sb, int depth) {
        if (depth >= 0) {
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(kind);
            if (text != null) sb.append(" \"").append(text).append('"');
            if (label != null) sb.append(" [").append(label).append(']');
            if (value != null) sb.append(" = \"").append(value).append('"');
            if (progress != null) sb.append(progress.isNaN() ? " ..." : String.format(" %d%%", Math.round(progress * 100)));
            if (clickable()) sb.append(" clickable");
            if (!enabled || clickable() && clickAction() == null) sb.append(" disabled");
            sb.append('\n');
        }
        for (Node c : children) c.print(sb, depth + 1);
    }

    /** First node (pre-order) whose text, label or value equals {@code shown}, else the first that contains it; null if none. */
    public Node find(String shown) {
        Node n = find(shown, true);
        return n != null ? n : find(shown, false);
    }

    private Node find(String s, boolean exact) {
        for (String t : new String[] {text, label, value})
            if (t != null && (exact ? t.equals(s) : t.contains(s))) return this;
        for (Node c : children) {
            Node n = c.find(s, exact);
            if (n != null) return n;
        }
        return null;
    }

    /** Taps the node showing {@code shown}: runs the onClick of the nearest enabled clickable ancestor-or-self. */
    public Node tap(String shown) {
        Node n = find(shown);
        if (n == null) throw new IllegalArgumentException("nothing shows \"" + shown + "\"");
        for (Node a = n; a != null; a = a.parent) {
            Function0<?> f = a.clickAction();
            if (f != null) {
                f.invoke();
                return a;
            }
        }
        throw new IllegalStateException("\"" + shown + "\" is not inside an enabled clickable");
    }

    /** Types {@code input} into the text field found by its label or placeholder (calls its onValueChange). */
    public Node type(String fieldLabel, String input) {
        Node n = find(fieldLabel);
        if (n == null) throw new IllegalArgumentException("no field \"" + fieldLabel + "\"");
        Node f = null;
        for (Node a = n; a != null && f == null; a = a.parent) if (a.onValueChange != null) f = a;
        if (f == null) f = n.firstField();
        if (f == null) throw new IllegalStateException("\"" + fieldLabel + "\" is not a text field");
        if (!f.enabled) throw new IllegalStateException("field \"" + fieldLabel + "\" is disabled");
        f.onValueChange.invoke(input);
        return f;
    }

    private Node firstField() {
        if (onValueChange != null) return this;
        for (Node c : children) {
            Node f = c.firstField();
            if (f != null) return f;
        }
        return null;
    }

    @Override
    public String toString() {
        return print();
    }
}
