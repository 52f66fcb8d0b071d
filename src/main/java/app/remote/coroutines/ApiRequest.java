package app.remote.coroutines;

import Q2.AppStorage;

import app.actions.DeviceIdProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One blocking call to the app's server: {@code path} (with its query) under the base address, the
 * device id in the header {@code X-Device-Id}, an optional JSON body; the answer is a JSON object.
 * An answer with status 400 or above throws {@link ApiException} carrying the server's "error" text.
 */
public final class ApiRequest {
    private static volatile String baseOverride;

    public final String path;
    public final String method;
    public final JSONObject body;

    public ApiRequest(String path, String method, JSONObject body) {
        this.path = path;
        this.method = method;
        this.body = body;
    }

    /** Points this run at another server (tests, the phone stand-in); null goes back to the setting. */
    public static void setBaseUrl(String url) {
        baseOverride = url;
    }

    /** The override, else the system property "app.api_base", else the string resource api_base. */
    public static String baseUrl() {
        String base = baseOverride;
        if (base == null || base.isEmpty()) {
            base = System.getProperty("app.api_base");
        }
        if (base == null || base.isEmpty()) {
            base = AppStorage.context().getString(app.saver.R.string.api_base);
        }
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    public JSONObject run() throws IOException, JSONException {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        try {
            c.setConnectTimeout(10000);
            c.setReadTimeout(30000);
            c.setRequestMethod(method);
            c.setRequestProperty("Accept", "application/json");
            c.setRequestProperty("X-Device-Id", (String) new DeviceIdProvider(2).invoke());
            if (body != null || !"GET".equals(method)) {
                byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                c.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int status = c.getResponseCode();
            String text = read(status >= 400 ? c.getErrorStream() : c.getInputStream());
            if (status >= 400) {
                String message = "";
                try {
                    message = new JSONObject(text).optString("error", "");
                } catch (JSONException notJson) {
                    // an error page that isn't JSON: the generic message is used
                }
                throw new ApiException(status, message);
            }
            return text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
        } finally {
            c.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        return in == null ? "" : new String(bytes(in), StandardCharsets.UTF_8);
    }

    /** All of in's bytes; closes it (BitmapFetchJob reads images with it too). */
    static byte[] bytes(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[16384];
            for (int n; (n = stream.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
