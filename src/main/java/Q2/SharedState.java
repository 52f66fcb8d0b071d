package Q2;

import app.actions.LabeledRenderer;
import app.actions.StateUpdater;
import app.remote.coroutines.ApiClient;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import screens.UpdateNotice;

import util.JsonUtils;

/** The support desk's shared parts: the request categories, the start jobs and a text action. */
public final class SharedState {
    /** The categories of a new request: (key sent as "category", label shown). */
    public static final List options = Arrays.asList(new Pair<>("problem", "\u0645\u0634\u06a9\u0644"), new Pair<>("question", "\u0633\u0624\u0627\u0644"),
            new Pair<>("suggestion", "\u067e\u06cc\u0634\u0646\u0647\u0627\u062f"));

    private SharedState() {
    }

    /** At start: the push token goes to StateUpdater's default kind, and the update check runs. */
    public static void start() {
        // No newer version is known until the check answers. Written here, on the main thread, so that the notice's
        // state is readable in the first composition's snapshot (the check writes it from its own thread).
        ((androidx.compose.runtime.MutableState) UpdateNotice.newest).setValue(null);
        standin.push.PushTokens.getToken(new StateUpdater(7, ApiClient.INSTANCE));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (receiver, continuation) -> {
            // The update check: the server's newest version, kept only when it is newer than ours.
            try {
                String version = JsonUtils.optString(new app.remote.coroutines.ApiRequest("/v1/app/version?current="
                        + java.net.URLEncoder.encode(theme.BuildInfo.versionName, "UTF-8"), "GET", null).run(), "version");
                if (UpdateNotice.newer(version, theme.BuildInfo.versionName)) {
                    ((androidx.compose.runtime.MutableState) UpdateNotice.newest).setValue(version);
                }
            } catch (Exception e) {
                ResultKt.createFailure(e);
            }
            return Unit.INSTANCE;
        });
    }

    /** A text button (label, onClick); restarts through LabeledRenderer kind 1. */
    public static void actionItem(String label, Function0 onClick, F.o_2 composer, int changed) {
        composer = composer.startRestartGroup(1102352093);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.f(label) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.y()) {
            composer.L();
        } else {
            ui.Components.button("TextButton", label, null, true, null, onClick, composer, 2);
        }
        runtime.RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabeledRenderer(label, onClick, changed));
        }
    }
}
