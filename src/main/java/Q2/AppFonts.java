package Q2;

/** The app's font family: res/font/app_font.ttf (a copy of DejaVu Sans, which has the Persian letters). */
public final class AppFonts {
    public static final D0.s_2 family = new D0.s_2("app_font");

    private AppFonts() {
    }
}
