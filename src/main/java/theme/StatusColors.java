package theme;

/** A ticket status's chip colour: answered green, closed grey, anything else (open) amber. */
public final class StatusColors {
    private StatusColors() {
    }

    public static long forStatus(String status) {
        switch (status) {
            case "answered":
                return Q2.ThemeColors.color(0xFF1E9E5A);
            case "closed":
                return Q2.ThemeColors.color(0xFF8A8797);
            default:
                return Q2.ThemeColors.color(0xFFE08A00);
        }
    }
}
