package util;

import app.remote.coroutines.ApiException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers and the user's message for a failure. */
public final class JsonUtils {
    /** The video badge (json.JsonUtils.playIcon). */
    public static vector.ImageVector videoIcon() {
        return (vector.ImageVector) icons.AppIcons.play();
    }

    private JsonUtils() {
    }

    /** The string under key; "" when the object or the key is missing or the value is JSON null. */
    public static String optString(JSONObject json, String key) {
        if (json == null || json.isNull(key)) {
            return "";
        }
        return json.optString(key, "");
    }

    /** The objects of the array under key; empty when it is missing. */
    public static List<JSONObject> objectList(JSONObject json, String key) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray array = json == null ? null : json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    public static JSONObject jsonObjectOf(Pair<String, ?>... pairs) throws JSONException {
        JSONObject json = new JSONObject();
        for (Pair<String, ?> pair : pairs) {
            json.put(pair.getFirst(), pair.getSecond());
        }
        return json;
    }

    /**
     * The message for the user: the server's own text, else one for a network failure, an unreadable
     * answer or anything else.
     */
    public static String errorMessage(Throwable error) {
        if (error instanceof ApiException) {
            String message = error.getMessage();
            if (message != null && !message.trim().isEmpty()) {
                return message;
            }
            // "The server answered with an error; try again a little later."
            return "\u0633\u0631\u0648\u0631 \u062e\u0637\u0627 \u062f\u0627\u062f\u061b \u06a9\u0645\u06cc \u0628\u0639\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646.";
        }
        if (error instanceof IOException) {
            // "Couldn't reach the server; check the internet and try again."
            return "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f\u061b \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646.";
        }
        if (error instanceof JSONException) {
            // "The server's answer couldn't be read."
            return "\u067e\u0627\u0633\u062e\u0650 \u0633\u0631\u0648\u0631 \u062e\u0648\u0627\u0646\u062f\u0647 \u0646\u0634\u062f.";
        }
        // "Something went wrong; try again."
        return "\u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646.";
    }
}
