// Stand-in for kotlin.Pair under its minified name (first = f, second = g).
package S2;

public final class i_2 {
    public final Object f;
    public final Object g;

    public i_2(Object first, Object second) {
        f = first;
        g = second;
    }
}
