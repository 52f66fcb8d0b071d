// Stand-in for androidx.compose.ui.Alignment (and its Horizontal/Vertical kinds) under all their names.
package standin.ui;

public final class Align implements ui.VerticalAlignment, ui.HorizontalAlignment, ui.BoxAlignment {
    public static final Align TOP_START = new Align("TopStart"), TOP = new Align("Top"), START = new Align("Start"),
            CENTER = new Align("Center"), CENTER_VERTICALLY = new Align("CenterVertically"),
            CENTER_HORIZONTALLY = new Align("CenterHorizontally"), END = new Align("End");
    public final String name;

    private Align(String name) {
        this.name = name;
    }

    /**
     * Gives the bare name, where Compose's BiasAlignment prints its two biases.
     */
    @Override
    public String toString() {
        return name;
    }
}
