/*
 * Shows a short toast using the context from AppStorage, running it directly or through a handler
 * on the main looper.
 */
package app.remote.coroutines;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import Q2.AppStorage;

/** Toasts; callable from any thread (shown on the main thread). */
public final class Notifier {
    private Notifier() {
    }

    public static void show(String message) {
        Runnable toast = () -> Toast.makeText(AppStorage.context(), message, Toast.LENGTH_SHORT).show();
        // If the current looper is not the main one, the toast is posted to the main thread rather
        // than run here.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
