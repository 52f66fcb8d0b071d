package Q2;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's context and preferences; the activity calls {@link #init} when it starts. */
public final class AppStorage {
    private static Context context;

    private AppStorage() {
    }

    public static void init(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static Context context() {
        if (context == null) {
            throw new IllegalStateException("AppStorage.init was not called");
        }
        return context;
    }

    public static SharedPreferences prefs() {
        return context().getSharedPreferences("app", Context.MODE_PRIVATE);
    }
}
