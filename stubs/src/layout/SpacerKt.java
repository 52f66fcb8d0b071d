// Stand-in for foundation-layout Spacer(modifier) (DownloadPageContent's name).
package layout;

public final class SpacerKt {
    public static void spacer(runtime.Composer composer, R.o_2 modifier) {
        q.c_2.a(composer, modifier);
    }
}
