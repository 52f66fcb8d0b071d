// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt under its minified name: a remembered real composable lambda whose body gets the wrapper.
package N;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class g_2 {
    private g_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block); block is a Function2 (composer, changed) or Function3 (scope, composer, changed). */
    public static Content b(int key, Object block, runtime.Composer composer) {
        ComposableLambda real = ComposableLambdaKt.rememberComposableLambda(key, true, new Body(block), composer.unwrap(), 54);
        composer.sync();
        return new Content(real);
    }

    /** What content parameters receive: invoke it with the wrapper or the real composer, (composer, changed) or (scope, composer, changed). */
    public static final class Content implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
        private final ComposableLambda real;

        Content(ComposableLambda real) {
            this.real = real;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            androidx.compose.runtime.Composer c = runtime.Composer.realOf(composer);
            Object result = real.invoke(c, ((Number) changed).intValue());
            F.o_2.of(c);
            return result;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            androidx.compose.runtime.Composer c = runtime.Composer.realOf(composer);
            Object result = real.invoke(scope, c, ((Number) changed).intValue());
            F.o_2.of(c);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Content && ((Content) other).real == real;
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }
    }

    /** The block as the real lambda calls it: hands the body the wrapper instead of the real composer. */
    @SuppressWarnings("unchecked")
    private static final class Body implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
        private final Object block;

        Body(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2<Object, Object, Object>) block).invoke(F.o_2.of((androidx.compose.runtime.Composer) composer), changed);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return ((Function3<Object, Object, Object, Object>) block).invoke(scope, F.o_2.of((androidx.compose.runtime.Composer) composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Body && ((Body) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }
}
