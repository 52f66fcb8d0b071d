// Stand-in for Arrangement.spacedBy(dp) under ProfilePage's name.
package layout;

public final class SpacedArrangement extends standin.ui.Arrange {
    public SpacedArrangement(float dp) {
        super("spacedBy", dp);
    }
}
