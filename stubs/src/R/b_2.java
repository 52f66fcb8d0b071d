// Stand-in for Alignment.Companion under its minified name.
package R;

import standin.ui.Align;

public final class b_2 {
    public static final Align p = Align.CENTER_VERTICALLY, q = Align.START, r = Align.CENTER_HORIZONTALLY;
}
