package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The theme chip's click: stores its index as the theme mode. */
public final class TabSelector implements Function0<Object> {
    public final int index;

    public TabSelector(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        theme.TabState.select(index);
        return Unit.INSTANCE;
    }
}
