// Stand-in for androidx.compose.ui.text.font.FontFamily: a name only.
package D0;

public final class s_2 {
    public final String name;

    public s_2(String name) {
        this.name = name;
    }
}
