package app.remote.coroutines;

/** An error answer of the app's server: its HTTP status and its message for the user (may be blank). */
public final class ApiException extends java.io.IOException {
    public final int status;

    public ApiException(int status, String message) {
        super(message);
        this.status = status;
    }
}
