// Stand-in for Arrangement.spacedBy(dp) (SpacedAligned) under its minified name.
package q;

public final class f_2 extends standin.ui.Arrange {
    public f_2(float dp) {
        super("spacedBy", dp);
    }
}
