/*
 * Zero-argument callback that launches one coroutine on the given scope, choosing what to run by
 * kind. Kind 0 sets first, a MutableState, to true and runs a ProfileFetcher built from second,
 * sourceJson and that same state. Any other kind runs an AvatarDownloader built from a Context, a
 * name and a JSONObject. The three generic fields are cast differently in each branch, so callers
 * must pass types that match the kind.
 */
package app.actions;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONObject;

import runtime.MutableState;

public final class LaunchAction implements Function0<Object> {
    public final int kind;
    public final CoroutineScope scope;
    /**
     * A MutableState set to true in kind 0, and a Context in every other kind.
     */
    public final Object first;
    /**
     * A MutableState given to ProfileFetcher in kind 0, and the String name given to
     * AvatarDownloader otherwise.
     */
    public final Object second;
    /**
     * A MutableState in kind 0 and a JSONObject otherwise; a mismatch throws ClassCastException in
     * invoke.
     */
    public final Object sourceJson;

    public LaunchAction(CoroutineScope scope, Object first, Object second, Object sourceJson, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.sourceJson = sourceJson;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Boolean value = Boolean.TRUE;
                    MutableState started = (MutableState) this.first;
                    // The state is set to true before the coroutine is launched, so the change is
                    // visible as soon as invoke returns, even before the fetch starts running.
                    started.setValue(value);
                    MutableState secondState = (MutableState) this.second;
                    MutableState thirdState = (MutableState) this.sourceJson;
                    ProfileFetcher profileFetcher = new ProfileFetcher(secondState, thirdState, started);
                    // EmptyCoroutineContext adds nothing to the scope's own context, and DEFAULT
                    // start schedules the body right away; the lambda ignores its receiver and
                    // only forwards the continuation.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (receiver, continuation) -> profileFetcher.invoke(continuation));
                    return Unit.INSTANCE;
                }
            default:
                {
                    String name = (String) this.second;
                    JSONObject json = (JSONObject) this.sourceJson;
                    Context context = (Context) this.first;
                    AvatarDownloader avatarDownloader = new AvatarDownloader(context, name, json);
                    // Launching returns immediately, so the download runs inside the scope and
                    // invoke does not wait for it to finish.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (receiver, continuation) -> avatarDownloader.invoke(continuation));
                    return Unit.INSTANCE;
                }
        }
    }
}
