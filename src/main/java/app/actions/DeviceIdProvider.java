/*
 * Supplies a few app-wide values through one zero-argument function, chosen by kind. Kind 2 is the
 * main path. It returns a device id cached in shared preferences, and on the first call it builds
 * one from ANDROID_ID, or from a random UUID, and stores it. Kind 1 clears FileSaver's saved
 * collection and then saves. Unknown kinds throw.
 */
package app.actions;

import android.content.SharedPreferences;
import android.provider.Settings;

import Q2.AppStorage;

import java.util.Locale;
import java.util.UUID;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeviceIdProvider implements Function0<Object> {
    public final int kind;

    public DeviceIdProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return F.d_2.G(0);
            case 1:
                // The collection is cleared before FileSaver.save is called, so the save runs on
                // the emptied collection.
                FileSaver.saved.clear();
                FileSaver.save();
                return Unit.INSTANCE;
            case 2:
                {
                    SharedPreferences c2 = AppStorage.prefs();
                    String string = c2.getString("device", null);
                    // Once "device" has been stored, every later call returns it directly and
                    // ANDROID_ID is never read again, so the id stays stable across calls.
                    if (string == null) {
                        Object m;
                        try {
                            m = Settings.Secure.getString(AppStorage.context().getContentResolver(), "android_id");
                        } catch (Throwable e) {
                            m = ResultKt.createFailure(e);
                        }
                        // A failed lookup leaves m as whatever createFailure returned; a Result.Failure value
                        // counts as no id.
                        String str = (String) (!(m instanceof Result.Failure) ? m : null);
                        // Fall back to a random id when ANDROID_ID is missing, blank or unusable
                        if (str == null || StringsKt.isBlank(str) || str.equals("9774d56d682e549c")) {
                            String uuid = UUID.randomUUID().toString();
                            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                            // Removing the dashes turns the 36-character UUID text into 32 hex
                            // characters.
                            str = StringsKt.replace(uuid, "-", "", false);
                        }
                        String lowerCase = str.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        // The id is lowercased and prefixed, so an ANDROID_ID of "AbC123" becomes
                        // "andabc123".
                        string = "and".concat(lowerCase);
                        // The write uses apply, so the new id is returned without waiting for the
                        // preferences write to finish.
                        AppStorage.prefs().edit().putString("device", string).apply();
                    }
                    return string;
                }
            default:
                throw new IllegalStateException("RahaTheme missing");
        }
    }
}
