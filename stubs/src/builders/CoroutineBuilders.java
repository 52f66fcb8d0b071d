// Stand-in name for kotlinx.coroutines.BuildersKt.launch (forwards to o3.x_2.r).
package builders;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function1<? super Continuation<? super Unit>, ?> block, int mask) {
        return o3.x_2.r(scope, context, start, block, mask);
    }
}
