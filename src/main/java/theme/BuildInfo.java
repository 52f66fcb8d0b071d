/*
 * Reads the installed package's version name once, when the class initialises, from the package
 * manager; any failure there yields an empty string.
 */
package theme;

import android.content.Context;

/** The app's version name as the manifest gives it. */
public final class BuildInfo {
    public static final String versionName = read();

    private BuildInfo() {
    }

    private static String read() {
        try {
            Context context = Q2.AppStorage.context();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
