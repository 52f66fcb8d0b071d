package u1;

import org.json.JSONObject;

/** JSON string getter (same as {@link util.JsonUtils#optString}). */
public final class s_2 {
    private s_2() {
    }

    public static String K(JSONObject json, String key) {
        return util.JsonUtils.optString(json, key);
    }
}
