// Stand-in for androidx.compose.foundation.layout.Arrangement values (start, top, center, spacedBy).
package standin.ui;

/**
 * Keeps only a name and a spacing; unlike Compose's Arrangement, it positions nothing.
 */
public class Arrange implements layout.HorizontalArrangement {
    public static final Arrange START = new Arrange("Start", 0), TOP = new Arrange("Top", 0),
            CENTER = new Arrange("Center", 0);
    public final String name;
    public final float space;

    protected Arrange(String name, float space) {
        this.name = name;
        this.space = space;
    }

    @Override
    public String toString() {
        return space == 0 ? name : name + "(" + space + ")";
    }
}
