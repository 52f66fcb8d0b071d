package app.actions;

import kotlin.Unit;

/** The theme chip's click: stores its index as the theme mode. */
public final class TabSelector implements e3.a_2 {
    public final int index;

    public TabSelector(int index) {
        this.index = index;
    }

    @Override
    public final Object a() {
        theme.TabState.select(index);
        return Unit.INSTANCE;
    }
}
