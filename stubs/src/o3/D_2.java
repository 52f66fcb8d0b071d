// Stand-in for kotlinx.coroutines.Dispatchers under its minified name (a = Default).
package o3;

public final class D_2 {
    private D_2() {
    }

    public static final v3.e_2 a = new v3.e_2();
}
