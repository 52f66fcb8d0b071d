package json;

import java.util.List;

import org.json.JSONObject;

/** The JSON helpers under the names the pages use (same as {@link util.JsonUtils}). */
public final class JsonUtils {
    public static vector.VectorImage playIcon() {
        return icons.AppIcons.play();
    }

    private JsonUtils() {
    }

    public static String string(JSONObject json, String key) {
        return util.JsonUtils.optString(json, key);
    }

    public static List<JSONObject> objects(JSONObject json, String key) {
        return util.JsonUtils.objectList(json, key);
    }
}
