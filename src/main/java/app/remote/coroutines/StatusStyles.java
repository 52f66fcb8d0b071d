package app.remote.coroutines;

/** theme.StatusColors under the name ProfilePage uses. */
public final class StatusStyles {
    private StatusStyles() {
    }

    public static long colorFor(String status) {
        return theme.StatusColors.forStatus(status);
    }
}
