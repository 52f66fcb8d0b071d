// Stand-in for the push-token service (Firebase Cloud Messaging's getToken()); not the real service.
// It hands the app this device's token on the main thread, as the real service's success callback would.
// Tests and the phone stand-in set the token (a reinstall or token refresh gives a new one).
package standin.push;

import android.os.Handler;
import android.os.Looper;

public final class PushTokens {
    private static volatile String token = "standin-push-token-1";

    private PushTokens() {
    }

    public static void setToken(String value) {
        token = value;
    }

    /** Like getToken().addOnSuccessListener(listener): the listener gets the token later on the main thread. */
    public static void getToken(kotlin.jvm.functions.Function1<Object, Object> onSuccess) {
        String value = token;
        if (value != null) {
            new Handler(Looper.getMainLooper()).post(() -> onSuccess.invoke(value));
        }
    }
}
