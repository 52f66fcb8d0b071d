// Stand-in for foundation-layout Spacer(modifier) (ProfilePage's name).
package layout;

public final class Spacers {
    public static void spacer(runtime.Composer composer, R.o_2 modifier) {
        q.c_2.a(composer, modifier);
    }
}
