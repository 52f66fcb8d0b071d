// Stand-in for Color.Companion constants under the names ProfilePage (OVERLAY_TINT, ICON_FILL) and DownloadPageContent use.
package graphics;

public final class Colors {
    public static final long OVERLAY_TINT = Y.s_2.d, ICON_FILL = Y.s_2.b, badgeTint = Y.s_2.d, iconFill = Y.s_2.b;
}
