// Stands in for the snapshot MutableState class under its minified name: the one state object behind every state name, backed by real snapshot state.
package F;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class c0_2<T> implements runtime.MutableStateValue<T>, U0_2<T> {
    private final androidx.compose.runtime.MutableState<T> real;

    /** Made by runtime.States.of. */
    public c0_2(T initial) {
        real = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public T getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(T value) {
        real.setValue(value);
    }

    @Override
    public T component1() {
        return getValue();
    }

    @Override
    public Function1<T, Unit> component2() {
        return value -> {
            setValue(value);
            return Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "State(" + real.getValue() + ")";
    }
}
