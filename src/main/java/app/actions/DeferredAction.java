/*
 * Bundles several small UI actions behind one zero-argument function. Each action copies or pastes
 * text, updates a c0_2 state, opens a URL through a Navigator, hands a picked image to the host
 * activity, or passes a JSON id to a callback. Two loosely typed slots, owner and value, carry
 * whatever a given kind needs. Each invoke casts them for that kind and returns Unit.
 */
package app.actions;

import F.c0_2;

import Q2.SharedState;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import navigation.Navigator;

import org.json.JSONObject;

import util.Clipboard;
import util.JsonUtils;

public final class DeferredAction implements Function0<Object> {
    public final int kind;
    /**
     * The meaning of owner and value depends on kind: Context, Navigator, String, host activity or
     * Function1 for owner. A mismatch throws ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object owner;
    public final Object value;

    public DeferredAction(Object owner, int kind, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        Object value = this.value;
        switch (this.kind) {
            case 0:
                {
                    String text = Clipboard.text((Context) owner);
                    // When the clipboard yields null the state keeps its current text, so pasting
                    // from an empty clipboard changes nothing.
                    if (text != null) {
                        ((c0_2) value).setValue(text);
                    }
                    return unit;
                }
            case 1:
                {
                    // Reads the current text from the state at click time, not at construction,
                    // and trims it. For example "  example.org " opens as "example.org".
                    OpenUrl event = new OpenUrl(StringsKt.trim((String) ((c0_2) value).getValue()).toString());
                    ((Navigator) owner).navigate(event);
                    return unit;
                }
            case 2:
                {
                    OpenUrl event = new OpenUrl((String) value);
                    ((Navigator) owner).navigate(event);
                    return unit;
                }
            case 3:
                {
                    PostInfo post = (PostInfo) value;
                    Clipboard.copy((Context) owner, post.text);
                    return unit;
                }
            case 4:
                {
                    // Uses separator " " with no prefix or suffix, and a limit of -1 so every
                    // element is kept. The "..." marker therefore never appears; for example ["a",
                    // "b"] is copied as "a b".
                    String joined = CollectionsKt.joinToString((List) value, " ", "", "", -1, "...", null);
                    Clipboard.copy((Context) owner, joined);
                    return unit;
                }
            case 5:
                {
                    JSONObject object = (JSONObject) value;
                    String K = JsonUtils.optString(object, "url");
                    // Without a direct url, build the Instagram post link from its short code
                    String link = StringsKt.isBlank(K) ? "https://www.instagram.com/p/" + JsonUtils.optString(object, "code") + "/"
                            : K;
                    OpenUrl event = new OpenUrl(link);
                    ((Navigator) owner).navigate(event);
                    return unit;
                }
            case 6:
                {
                    List options = SharedState.options;
                    ((c0_2) value).setValue((String) owner);
                    return unit;
                }
            case 8:
                // Kind 8 clears the state in value (the update notice's "later" button).
                ((c0_2) value).setValue(null);
                return unit;
            case 9:
                // Kind 9 lets the host activity in owner pick an image into the state in value.
                ((host.HostActivity) owner).pickImage(value);
                return unit;
            default:
                {
                    // The default covers kind 7 and every kind outside the listed cases. It reads
                    // "id" from the JSONObject in value and passes it to the Function1 in owner.
                    String K2 = JsonUtils.optString((JSONObject) value, "id");
                    ((Function1) owner).invoke(K2);
                    return unit;
                }
        }
    }
}
