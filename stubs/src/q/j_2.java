// Stand-in for Arrangement under its minified name: a Start, c Top, d Center.
package q;

import standin.ui.Arrange;

public final class j_2 {
    public static final Arrange a = Arrange.START, c = Arrange.TOP, d = Arrange.CENTER;
}
