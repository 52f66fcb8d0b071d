package draw;

import java.util.Locale;

/** Modifier clip and the app's number format under the names ProfilePage uses. */
public final class DrawUtils {
    private DrawUtils() {
    }

    public static standin.ui.Mod clip(R.o_2 modifier, W1.h_2 shape) {
        return t1.x_2.h(modifier, shape);
    }

    /** A count in Persian digits with Persian thousands separators, e.g. 12345 -> ۱۲٬۳۴۵. */
    public static String formatCount(long count) {
        char[] chars = String.format(Locale.ROOT, "%,d", count).toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = chars[i] == ',' ? '\u066c' : chars[i] >= '0' && chars[i] <= '9' ? (char) ('\u06f0' + chars[i] - '0') : chars[i];
        }
        return new String(chars);
    }
}
