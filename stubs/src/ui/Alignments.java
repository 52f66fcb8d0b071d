// Stand-in for Alignment.Companion under the names ProfilePage and DownloadPageContent use.
package ui;

import standin.ui.Align;

public final class Alignments {
    public static final Align CENTER_VERTICALLY = Align.CENTER_VERTICALLY, TOP = Align.TOP, TOP_START = Align.TOP_START,
            START = Align.START, CENTER = Align.CENTER, CENTER_HORIZONTALLY = Align.CENTER_HORIZONTALLY, END = Align.END;
    /**
     * Aliases absent from Compose; each repeats a constant above.
     */
    public static final Align centerVertically = CENTER_VERTICALLY, rowVertical = TOP, boxContent = TOP_START,
            columnHorizontal = START, badgeCorner = CENTER;
}
