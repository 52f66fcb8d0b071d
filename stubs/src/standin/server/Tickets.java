/*
 * Keeps support tickets in memory in insertion order, keyed by ids "t1", "t2", … taken from a
 * counter; each ticket is a JSON object holding its device, status and message list. Every
 * operation except the private helpers is synchronized. Lookups go through find, which gives 404
 * both for an unknown id and for another device's ticket. Answers are copies without the device
 * field. Status moves between open, answered and closed: supportReply marks a ticket answered and
 * unread, and a reply to a closed ticket gives 409.
 */
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The support desk of the server stand-in: tickets per device id, in memory. */
final class Tickets {
    private final Map<String, JSONObject> byId = new LinkedHashMap<>();
    private int lastNo;

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String statusFa(String status) {
        switch (status) {
            case "answered":
                return "پاسخ داده شد";
            case "closed":
                return "بسته شد";
            default:
                return "در انتظار پاسخ";
        }
    }

    private static void setStatus(JSONObject t, String status, boolean unread) throws JSONException {
        t.put("status", status).put("statusFa", statusFa(status)).put("unread", unread).put("updated", now());
    }

    private static JSONObject message(String who, String body, boolean hasImage) throws JSONException {
        return new JSONObject().put("who", who).put("body", body).put("hasImage", hasImage).put("created", now());
    }

    /** The device's tickets, last changed first, without their messages. */
    synchronized JSONObject list(String device) throws JSONException {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject t : byId.values()) {
            if (t.getString("device").equals(device)) {
                mine.add(t);
            }
        }
        mine.sort((a, b) -> a.optLong("updated") != b.optLong("updated")
                ? Long.compare(b.optLong("updated"), a.optLong("updated")) : b.optInt("no") - a.optInt("no"));
        JSONArray items = new JSONArray();
        for (JSONObject t : mine) {
            JSONObject row = new JSONObject(t.toString());
            row.remove("messages");
            row.remove("device");
            items.put(row);
        }
        return new JSONObject().put("items", items);
    }

    synchronized JSONObject create(String device, JSONObject in) throws JSONException {
        String subject = in.optString("subject", "").trim();
        String body = in.optString("body", "").trim();
        if (subject.isEmpty()) {
            throw new AppServer.Fail(400, "موضوعِ درخواست را بنویس.");
        }
        if (body.isEmpty()) {
            throw new AppServer.Fail(400, "متنِ درخواست را بنویس.");
        }
        String category = in.optString("category", "").trim();
        int no = ++lastNo;
        JSONObject t = new JSONObject().put("id", "t" + no).put("no", no).put("device", device)
                .put("category", category.isEmpty() ? "other" : category).put("subject", subject)
                .put("created", now()).put("messages", new JSONArray()
                        .put(message("user", body, !in.optString("image", "").isEmpty())));
        setStatus(t, "open", false);
        byId.put("t" + no, t);
        return view(t);
    }

    private JSONObject find(String device, String id) {
        JSONObject t = byId.get(id);
        if (t == null || !t.optString("device").equals(device)) {
            throw new AppServer.Fail(404, "این درخواست پیدا نشد.");
        }
        return t;
    }

    private static JSONObject view(JSONObject t) throws JSONException {
        JSONObject copy = new JSONObject(t.toString());
        copy.remove("device");
        return copy;
    }

    synchronized JSONObject get(String device, String id) throws JSONException {
        return view(find(device, id));
    }

    synchronized JSONObject seen(String device, String id) throws JSONException {
        return view(find(device, id).put("unread", false));
    }

    synchronized JSONObject reply(String device, String id, JSONObject in) throws JSONException {
        JSONObject t = find(device, id);
        String body = in.optString("body", "").trim();
        if ("closed".equals(t.getString("status"))) {
            throw new AppServer.Fail(409, "این درخواست بسته شده است.");
        }
        if (body.length() < 2) {
            throw new AppServer.Fail(400, "متنِ پاسخ خیلی کوتاه است.");
        }
        t.getJSONArray("messages").put(message("user", body, false));
        setStatus(t, "open", false);
        return view(t);
    }

    synchronized JSONObject close(String device, String id) throws JSONException {
        JSONObject t = find(device, id);
        setStatus(t, "closed", t.optBoolean("unread"));
        return view(t);
    }

    /** The support desk answers: the ticket becomes "answered" and unread. */
    synchronized JSONObject supportReply(String id, String body) throws JSONException {
        JSONObject t = byId.get(id);
        if (t == null) {
            throw new IllegalArgumentException("no ticket " + id);
        }
        t.getJSONArray("messages").put(message("support", body, false));
        setStatus(t, "answered", true);
        return view(t);
    }
}
