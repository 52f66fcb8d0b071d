package app.actions;

import Q2.AppStorage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import state.StateList;

/**
 * The saved list: one entry per saved file, newest first, kept in the app's preferences under
 * "saved" as a JSON array of {uri, video, thumb, username}. The files themselves stay in the
 * gallery; clearing the list doesn't touch them.
 */
public final class FileSaver {
    public static final StateList saved = new StateList();

    private FileSaver() {
    }

    /** Reads the list back from the preferences (the host does this when it starts). */
    public static void load() {
        saved.clear();
        try {
            JSONArray array = new JSONArray(AppStorage.prefs().getString("saved", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.optJSONObject(i);
                if (entry != null) {
                    saved.add(entry);
                }
            }
        } catch (JSONException e) {
            // An unreadable list starts empty; the next save() overwrites it.
        }
    }

    /** Puts a saved file at the top of the list and persists the list; thumb is the preview url. */
    public static void save(String uri, boolean video, String username, String url) {
        JSONObject entry = new JSONObject();
        try {
            entry.put("uri", uri).put("video", video).put("thumb", url).put("username", username);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        saved.add(0, entry);
        save();
    }

    /** Writes the list as it is to the preferences. */
    public static void save() {
        JSONArray array = new JSONArray();
        for (Object entry : saved) {
            array.put(entry);
        }
        AppStorage.prefs().edit().putString("saved", array.toString()).apply();
    }
}
