// Stand-in for Arrangement under the names ProfilePage (START, TOP) and DownloadPageContent (start) use.
package layout;

import standin.ui.Arrange;

public final class Arrangements {
    public static final Arrange START = Arrange.START, TOP = Arrange.TOP, start = Arrange.START;
}
