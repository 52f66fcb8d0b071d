/*
 * Opens external content in another app through an ACTION_VIEW intent started from a stored
 * Context and JSONObject. Each constructor fixes the kind. Kind 0 opens a media file from "uri",
 * typed as video or image, and shows a Notifier message if no activity can be started. Kind 1
 * reports a click for a non-blank "id" on a background coroutine, then opens "link" and ignores
 * any failure.
 */
package app.actions;

import Q2.EventReport;
import app.remote.coroutines.Notifier;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;

import util.JsonUtils;

public final class LinkOpener implements Function0<Object> {
    public final int kind;
    public final Context context;
    public final JSONObject json;

    /**
     * This constructor always sets kind 0, the media-file path.
     */
    public LinkOpener(Context context, JSONObject json) {
        kind = 0;
        this.context = context;
        this.json = json;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        JSONObject json = this.json;
        Context context = this.context;
        switch (kind) {
            case 0:
                {
                    Uri uri = Uri.parse(JsonUtils.optString(json, "uri"));
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                    String mimeType = json.optBoolean("video") ? "video/*" : "image/*";
                    Intrinsics.checkNotNullParameter(context, "c");
                    Object result;
                    try {
                        // Any Throwable from startActivity, such as no app handling the type, is
                        // caught. It becomes a Result.Failure, which triggers the Notifier message
                        // below instead of a crash.
                        context.startActivity(new Intent("android.intent.action.VIEW").setDataAndType(uri, mimeType)
                                .addFlags(268435457));
                        result = unit;
                    } catch (Throwable th) {
                        result = ResultKt.createFailure(th);
                    }
                    if (result instanceof Result.Failure) {
                        Notifier.show("\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646\u0650 \u0627\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.");
                    }
                    return unit;
                }
            default:
                {
                    String K = JsonUtils.optString(json, "id");
                    if (!StringsKt.isBlank(K)) {
                        // The report is launched on a new IO scope and not awaited, so opening the
                        // link below does not depend on whether the report succeeds.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (receiver, continuation) -> new EventReport(K, "click", null).invoke(continuation));
                    }
                    // Unlike kind 0, a failure here is only wrapped and dropped, so the user sees
                    // no message when the link cannot be opened.
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(JsonUtils.optString(json, "link")))
                                .addFlags(268435456));
                    } catch (Throwable th2) {
                        ResultKt.createFailure(th2);
                    }
                    return unit;
                }
        }
    }

    /**
     * This constructor always sets kind 1; only the JSON and context are kept.
     */
    public LinkOpener(JSONObject jSONObject, Object owner, Context context) {
        kind = 1;
        this.json = jSONObject;
        this.context = context;
    }
}
