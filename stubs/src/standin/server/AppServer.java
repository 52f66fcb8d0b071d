/*
 * Serves a JSON HTTP API on the loopback address and a port the system picks, using the JDK
 * HttpServer, so a test can run against it in-process. Every request goes through handle, which
 * logs it, serves /media/ files directly, and otherwise parses the query string and JSON body and
 * dispatches on method plus path in route. Post, profile, banner and version answers are rebuilt
 * from the data folder's files on each call. Push tokens, banner report counts and the request log
 * are held in memory behind methods synchronized on the server, and tickets are delegated to
 * Tickets. A Fail becomes {"error": …} with its status, any other JSON, I/O or runtime failure
 * becomes 500, and the ticket routes reject a missing X-Device-Id with 400.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * STAND-IN for the app's own server (its REST API under /v1, which can't be had here) and, through
 * its data folder, for the photo-sharing site whose public posts and profiles that server looks up.
 * A plain JDK HTTP server on the loopback address and a free port, started in-process:
 *     AppServer server = AppServer.start(dataFolder);  ApiRequest.setBaseUrl(server.baseUrl());
 * Tickets, push tokens and banner reports live in memory. Post, profile, banner and version answers
 * are computed from the data folder, read on every call; a run or test writes it:
 *   posts/<CODE>.json     {"username":"u","caption":"…","note":"…"?,"time":<epoch s>?,
 *                          "media":["a.jpg", {"file":"b.mp4","thumb":"b.jpg"}]}  for links …/p|reel|tv/<CODE>/
 *   profiles/<user>.json  {"full_name":"…","biography":"…","followers":N,"following":N,"private":false,
 *                          "avatar":"u.jpg","avatar_hd":"u-hd.jpg","recent":N?}  (recent: how many of the
 *                          user's posts go into recent_posts, default 12; all go into "posts")
 *   ads/<placement>.json  {"rotate_seconds":N,"banners":[{"id":"b1","image":"ad.jpg","title":"…","link":"https://…"}]}
 *   version.json          {"version":"1.2"}  the newest version of the app
 *   media/<file>          photos and videos, served at /media/<file>; sizes read from the image files
 * Errors answer {"error": "<Persian message>"} with a 4xx status.
 */
public final class AppServer implements Closeable {
    /** An error answer. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final Pattern POST_LINK = Pattern.compile("instagram\\.com/(?:[A-Za-z0-9._]+/)?(?:p|reels?|tv)/([A-Za-z0-9_-]+)");
    private static final Pattern PROFILE_LINK = Pattern.compile("instagram\\.com/([A-Za-z0-9._]+)");
    private static final Pattern USERNAME = Pattern.compile("[a-z0-9._]{1,30}");
    private static final Pattern TICKET = Pattern.compile("/v1/tickets/([A-Za-z0-9_-]+)(?:/(seen|reply|close))?");

    private final File data;
    private final HttpServer http;
    private final Tickets tickets = new Tickets();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, Integer> reports = new HashMap<>();
    private final List<String> log = new ArrayList<>();

    private AppServer(File data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
    }

    public static AppServer start(File dataFolder) throws IOException {
        AppServer server = new AppServer(dataFolder);
        server.http.start();
        return server;
    }

    /** Runs the stand-in until the process ends: {@code AppServer <data folder>}. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(new File(args.length > 0 ? args[0] : "data")).baseUrl());
    }

    public String baseUrl() {
        InetAddress host = http.getAddress().getAddress();
        String name = host instanceof Inet6Address ? "[" + host.getHostAddress() + "]" : host.getHostAddress();
        return "http://" + name + ":" + http.getAddress().getPort();
    }

    public File dataFolder() {
        return data;
    }

    @Override
    public void close() {
        http.stop(0);
    }

    /** The push token each device registered last. */
    public synchronized Map<String, String> tokens() {
        return new LinkedHashMap<>(tokens);
    }

    /** How many times the app reported {@code event} ("click") for a banner. */
    public synchronized int reports(String bannerId, String event) {
        return reports.getOrDefault(bannerId + "/" + event, 0);
    }

    /** The calls received so far, as "METHOD /path?query device". */
    public synchronized List<String> requests() {
        return new ArrayList<>(log);
    }

    /** The support desk answers a ticket (it becomes "answered" and unread); returns the ticket. */
    public JSONObject supportReply(String ticketId, String body) throws JSONException {
        return tickets.supportReply(ticketId, body);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        String device = ex.getRequestHeaders().getFirst("X-Device-Id");
        synchronized (this) {
            log.add(method + " " + ex.getRequestURI() + " " + device);
        }
        try {
            if (path.startsWith("/media/") && method.equals("GET")) {
                serveMedia(ex, path.substring(7));
                return;
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            JSONObject in = readBody(ex);
            JSONObject out = route(method, path, q, in, device == null ? "" : device);
            send(ex, method.equals("POST") && path.equals("/v1/tickets") ? 201 : 200, out);
        } catch (Fail f) {
            send(ex, f.status, error(f.getMessage()));
        } catch (JSONException | IOException | RuntimeException e) {
            send(ex, 500, error("خطای داخلیِ سرور."));
        }
    }

    private JSONObject route(String method, String path, Map<String, String> q, JSONObject in, String device)
            throws JSONException, IOException {
        switch (method + " " + path) {
            case "GET /v1/ig/post":
                return post(q.getOrDefault("url", ""));
            case "GET /v1/ig/profile":
                return profile(q.getOrDefault("u", ""));
            case "GET /v1/ads":
                return ads(q.getOrDefault("placement", ""));
            case "POST /v1/ads/event":
                return report(in);
            case "GET /v1/app/version":
                return version(q.getOrDefault("current", ""));
            case "POST /v1/push":
                return push(needDevice(device), in);
            case "GET /v1/tickets":
                return tickets.list(needDevice(device));
            case "POST /v1/tickets":
                return tickets.create(needDevice(device), in);
            default:
                break;
        }
        Matcher m = TICKET.matcher(path);
        if (m.matches()) {
            String id = m.group(1);
            String action = m.group(2);
            if (action == null && method.equals("GET")) {
                return tickets.get(needDevice(device), id);
            }
            if (action != null && method.equals("POST")) {
                switch (action) {
                    case "seen":
                        return tickets.seen(needDevice(device), id);
                    case "reply":
                        return tickets.reply(needDevice(device), id, in);
                    default:
                        return tickets.close(needDevice(device), id);
                }
            }
        }
        throw new Fail(404, "این بخش روی سرور نیست.");
    }

    private static String needDevice(String device) {
        if (device.isEmpty()) {
            throw new Fail(400, "شناسهٔ دستگاه فرستاده نشد.");
        }
        return device;
    }

    // ---- posts and profiles (the site, from the data folder)

    private JSONObject post(String link) throws JSONException, IOException {
        Matcher m = POST_LINK.matcher(link);
        if (!m.find()) {
            throw new Fail(400, "این لینکِ پست یا ریلز نیست.");
        }
        String code = m.group(1);
        JSONObject src = readJson(new File(data, "posts/" + code + ".json"));
        if (src == null) {
            throw new Fail(404, "پستی با این لینک پیدا نشد؛ شاید حذف شده یا خصوصی است.");
        }
        JSONArray items = new JSONArray();
        JSONArray media = src.optJSONArray("media");
        for (int i = 0; media != null && i < media.length(); i++) {
            JSONObject one = media.optJSONObject(i);
            String file = one != null ? one.optString("file") : media.optString(i);
            boolean video = file.toLowerCase().endsWith(".mp4");
            String image = video && one != null && one.has("thumb") ? one.optString("thumb") : file;
            int[] size = imageSize(new File(data, "media/" + image));
            items.put(new JSONObject().put("url", "/media/" + image)
                    .put("video_url", video ? "/media/" + file : "").put("width", size[0]).put("height", size[1]));
        }
        return new JSONObject().put("id", code).put("username", src.optString("username"))
                .put("caption", src.optString("caption")).put("note", src.optString("note")).put("items", items);
    }

    private JSONObject profile(String input) throws JSONException, IOException {
        String name = input.trim();
        Matcher m = PROFILE_LINK.matcher(name);
        if (m.find()) {
            name = m.group(1);
        }
        name = (name.startsWith("@") ? name.substring(1) : name).toLowerCase();
        if (!USERNAME.matcher(name).matches()) {
            throw new Fail(400, "نام کاربری یا لینکِ صفحه درست نیست.");
        }
        JSONObject src = readJson(new File(data, "profiles/" + name + ".json"));
        if (src == null) {
            throw new Fail(404, "کاربری با نام «" + name + "» پیدا نشد.");
        }
        boolean isPrivate = src.optBoolean("private");
        List<JSONObject> posts = postsOf(name);
        JSONArray all = new JSONArray();
        JSONArray recent = new JSONArray();
        int recentCount = src.optInt("recent", 12);
        for (JSONObject p : isPrivate ? Collections.<JSONObject>emptyList() : posts) {
            JSONArray media = p.optJSONArray("media");
            JSONObject first = media == null ? null : media.optJSONObject(0);
            String file = first != null ? first.optString("file") : media == null ? "" : media.optString(0);
            boolean video = file.toLowerCase().endsWith(".mp4");
            String thumb = first != null && first.has("thumb") ? first.optString("thumb") : file;
            String code = p.getString("code");
            JSONObject tile = new JSONObject().put("code", code).put("url", "https://www.instagram.com/p/" + code + "/")
                    .put("thumbnail", "/media/" + thumb).put("type", video ? "video" : "image");
            all.put(tile);
            if (recent.length() < recentCount) {
                recent.put(tile);
            }
        }
        JSONObject user = new JSONObject().put("username", name).put("full_name", src.optString("full_name"))
                .put("biography", src.optString("biography"))
                .put("avatar", media(src.optString("avatar"))).put("avatar_hd", media(src.optString("avatar_hd")))
                .put("posts", posts.size()).put("followers", src.optLong("followers"))
                .put("following", src.optLong("following")).put("isPrivate", isPrivate).put("recent_posts", recent);
        return new JSONObject().put("user", user).put("posts", all);
    }

    /** The user's posts, newest first ("time", else the file's date). */
    private List<JSONObject> postsOf(String name) throws JSONException, IOException {
        List<JSONObject> list = new ArrayList<>();
        File[] files = new File(data, "posts").listFiles((d, n) -> n.endsWith(".json"));
        for (File f : files == null ? new File[0] : files) {
            JSONObject p = readJson(f);
            if (p != null && p.optString("username").equalsIgnoreCase(name)) {
                list.add(p.put("code", f.getName().substring(0, f.getName().length() - 5))
                        .put("time", p.optLong("time", f.lastModified() / 1000)));
            }
        }
        list.sort((a, b) -> Long.compare(b.optLong("time"), a.optLong("time")));
        return list;
    }

    private static String media(String file) {
        return file.isEmpty() || file.contains("://") ? file : "/media/" + file;
    }

    // ---- banners, reports, version, push

    private JSONObject ads(String placement) throws JSONException, IOException {
        JSONObject src = placement.matches("[A-Za-z0-9_-]+") ? readJson(new File(data, "ads/" + placement + ".json")) : null;
        JSONArray banners = new JSONArray();
        JSONArray list = src == null ? null : src.optJSONArray("banners");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject b = new JSONObject(list.getJSONObject(i).toString());
            b.put("image", media(b.optString("image")));
            banners.put(b);
        }
        boolean enabled = banners.length() > 0 && src.optBoolean("enabled", true);
        return new JSONObject().put("enabled", enabled)
                .put("rotate_seconds", src == null ? 12 : src.optInt("rotate_seconds", 12)).put("banners", banners);
    }

    private synchronized JSONObject report(JSONObject in) throws JSONException {
        String id = in.optString("id");
        String event = in.optString("event");
        if (id.isEmpty() || event.isEmpty()) {
            throw new Fail(400, "گزارش ناقص است.");
        }
        int count = reports.merge(id + "/" + event, 1, Integer::sum);
        return new JSONObject().put("ok", true).put("count", count);
    }

    private JSONObject version(String current) throws JSONException, IOException {
        JSONObject src = readJson(new File(data, "version.json"));
        String latest = src == null ? current : src.optString("version", current);
        return new JSONObject().put("version", latest);
    }

    private synchronized JSONObject push(String device, JSONObject in) throws JSONException {
        String token = in.optString("token").trim();
        if (token.isEmpty()) {
            throw new Fail(400, "توکن خالی است.");
        }
        tokens.put(device, token);
        return new JSONObject().put("ok", true);
    }

    // ---- plumbing

    private void serveMedia(HttpExchange ex, String name) throws IOException {
        File file = new File(data, "media/" + name);
        if (name.isEmpty() || name.contains("..") || name.contains("/") || !file.isFile()) {
            send(ex, 404, error("فایل پیدا نشد."));
            return;
        }
        String lower = name.toLowerCase();
        String type = lower.endsWith(".mp4") ? "video/mp4" : lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".webp") ? "image/webp" : "image/jpeg";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, file.length());
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    private static int[] imageSize(File file) throws IOException {
        if (file.isFile()) {
            try (ImageInputStream in = ImageIO.createImageInputStream(file)) {
                java.util.Iterator<ImageReader> readers = in == null ? null : ImageIO.getImageReaders(in);
                if (readers != null && readers.hasNext()) {
                    ImageReader reader = readers.next();
                    reader.setInput(in);
                    return new int[] {reader.getWidth(0), reader.getHeight(0)};
                }
            }
        }
        return new int[] {0, 0};
    }

    private static JSONObject readJson(File f) throws IOException, JSONException {
        return f.isFile() ? new JSONObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)) : null;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        for (String part : raw == null ? new String[0] : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static JSONObject readBody(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(buf);
        }
        String text = buf.toString("UTF-8").trim();
        try {
            return text.isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (JSONException e) {
            throw new Fail(400, "بدنهٔ درخواست JSON نیست.");
        }
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("error", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
