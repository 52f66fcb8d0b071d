// Stand-in for androidx.compose.ui.text.TextStyle: kept as plain values, nothing is rendered.
package typography;

public final class TextStyleSpec {
    /** fontSize in sp; color packed like compiled Compose (standin.ui.Ui.color); weight and family may be null. */
    public final float fontSize;
    public final long color;
    public final D0.A fontWeight;
    public final D0.s_2 fontFamily;

    public TextStyleSpec(float fontSize, long color, D0.A fontWeight, D0.s_2 fontFamily) {
        this.fontSize = fontSize;
        this.color = color;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
    }
}
