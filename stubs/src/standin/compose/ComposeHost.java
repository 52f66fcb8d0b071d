// Stand-in for what a ComposeView does: runs a real androidx.compose.runtime Composition over any Applier, recomposing on the Android main looper.
package standin.compose;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ComposeHost {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicBoolean applyPosted = new AtomicBoolean();
    private final Recomposer recomposer;
    private final Composition composition;
    private final ObserverHandle writes;

    /** Call on the main thread; the first composition runs at once, later ones on Choreographer frames. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ComposeHost(Applier<?> applier, Function2<Composer, Integer, Unit> content) {
        CoroutineContext context = Dispatchers.getMain().plus(new FrameClock());
        recomposer = new Recomposer(context);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
        writes = Snapshot.Companion.registerGlobalWriteObserver(written -> {
            if (applyPosted.compareAndSet(false, true)) {
                main.post(() -> {
                    applyPosted.set(false);
                    Snapshot.Companion.sendApplyNotifications();
                });
            }
            return Unit.INSTANCE;
        });
        // Unlike a ComposeView, which wraps its content in providers for Android locals such as
        // LocalContext and LocalDensity, this composition provides no composition locals, so
        // content that reads one of them gets the local's default, and for LocalContext that
        // default throws.
        composition = CompositionKt.Composition(applier, recomposer);
        // A restart group around the content, so state it reads recomposes it.
        composition.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(0x5a11c0de, true, content));
    }

    /** Content taking the wrapper (F.o_2) instead of the real composer. */
    public static Function2<Composer, Integer, Unit> wrapped(Function2<Object, Object, ?> body) {
        return (composer, changed) -> {
            body.invoke(F.o_2.of(composer), changed);
            return Unit.INSTANCE;
        };
    }

    /**
     * Unlike a ComposeView, which by default disposes its composition when detached from its
     * window, nothing here calls dispose automatically; the owner must call it, and it also stops
     * the write observer and cancels the recomposer.
     */
    public void dispose() {
        composition.dispose();
        writes.dispose();
        recomposer.cancel();
    }

    /** Frames from android.view.Choreographer (the coroutine runs on the main looper). */
    private static final class FrameClock implements MonotonicFrameClock {
        @Override
        public <R> Object withFrameNanos(Function1<? super Long, ? extends R> onFrame, Continuation<? super R> continuation) {
            Choreographer.getInstance().postFrameCallback(frameTimeNanos -> {
                Object result;
                try {
                    result = onFrame.invoke(frameTimeNanos);
                } catch (Throwable failure) {
                    result = ResultKt.createFailure(failure);
                }
                continuation.resumeWith(result);
            });
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get(this, key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(this, context);
        }
    }
}
