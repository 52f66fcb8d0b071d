/*
 * Turns a single incoming value into a state change, a navigation or a push-token registration,
 * through one one-argument Kotlin function. The kind fixed at construction decides how the
 * argument and target are cast. Every path returns Unit. The push path checks the token against
 * the "push_sent" preference and launches registration on a background coroutine without waiting
 * for it.
 */
package app.actions;

import F.c0_2;

import app.remote.coroutines.ApiClient;
import Q2.AppStorage;
import app.remote.coroutines.PushRegistration;
import Q2.SharedState;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import navigation.Navigator;

/**
 * Kinds 0 to 6 store the incoming value in the c0_2 state held in target; kind 8 opens the ticket with
 * the incoming id on the Navigator model held in target; any other kind handles a push token and expects
 * an ApiClient target.
 */
public final class StateUpdater implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public StateUpdater(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    String str = (String) obj;
                    // The string kinds check that the argument is not null before storing it, so a
                    // null argument throws and leaves the state unchanged.
                    Intrinsics.checkNotNullParameter(str, "it");
                    ((c0_2) target).setValue(str);
                    return unit;
                }
            case 1:
                {
                    String str2 = (String) obj;
                    Intrinsics.checkNotNullParameter(str2, "it");
                    ((c0_2) target).setValue(str2);
                    return unit;
                }
            case 2:
                {
                    // Kind 2 expects a Float; calling floatValue on a null argument throws
                    // NullPointerException before anything is stored.
                    Float value = (Float) obj;
                    value.floatValue();
                    ((c0_2) target).setValue(value);
                    return unit;
                }
            case 3:
                {
                    String str4 = (String) obj;
                    Intrinsics.checkNotNullParameter(str4, "it");
                    ((c0_2) target).setValue(str4);
                    return unit;
                }
            case 4:
                {
                    String str5 = (String) obj;
                    Intrinsics.checkNotNullParameter(str5, "it");
                    List options = SharedState.options;
                    ((c0_2) target).setValue(str5);
                    return unit;
                }
            case 5:
                {
                    String str6 = (String) obj;
                    Intrinsics.checkNotNullParameter(str6, "it");
                    List options = SharedState.options;
                    ((c0_2) target).setValue(str6);
                    return unit;
                }
            case 6:
                {
                    String str7 = (String) obj;
                    Intrinsics.checkNotNullParameter(str7, "it");
                    List options = SharedState.options;
                    ((c0_2) target).setValue(str7);
                    return unit;
                }
            case 8:
                ((Navigator) target).navigate((String) obj);
                return unit;
            default:
                {
                    String str8 = (String) obj;
                    // A null token throws here, before the preference check.
                    Intrinsics.checkNotNull(str8);
                    ((ApiClient) target).getClass();
                    // Only register the push token if it differs from the one already sent
                    if (!str8.equals(AppStorage.prefs().getString("push_sent", null))) {
                        // The launch uses a new IO scope and is not awaited, so invoke returns
                        // Unit while registration may still be running.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (receiver, continuation) -> new PushRegistration(str8).run(continuation));
                    }
                    return unit;
                }
        }
    }
}
