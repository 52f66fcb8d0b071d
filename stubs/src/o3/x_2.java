// Stand-in for kotlinx.coroutines CoroutineScopeKt + BuildersKt under its minified name (CoroutineScope(), launch).
package o3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class x_2 {
    private x_2() {
    }

    /** CoroutineScope(context) */
    public static tasks.TaskScope a(CoroutineContext context) {
        return tasks.TaskScope.of(CoroutineScopeKt.CoroutineScope(context));
    }

    /**
     * scope.launch(context, start) { block() } for a {@code suspend () -> Unit} block; mask bit 1 = context,
     * 2 = start take their defaults (launch$default).
     */
    public static Job r(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function1<? super Continuation<? super Unit>, ?> block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start,
                (receiver, continuation) -> block.invoke(continuation));
    }
}
