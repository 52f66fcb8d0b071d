/*
 * Adapts one screen-level render call to a two-argument Kotlin function that takes a composer and
 * an Integer. The kind chosen at construction selects the screen. The model and the changed value
 * are captured once and handed unchanged to whichever screen is picked on each invoke.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import navigation.Navigator;

import screens.Root;
import screens.Screens;

/**
 * Kind picks which render function receives the model; kinds 0 to 3 map to Screens, and every other
 * kind falls through to Root.render.
 */
public final class ContentRenderer implements Function2<Object, Object, Object> {
    public final int kind;
    public final Navigator model;
    public final int changed;

    /**
     * Parameter order is model, changed, kind; swapping changed and kind compiles but renders the
     * wrong screen.
     */
    public ContentRenderer(Navigator model, int changed, int kind) {
        this.kind = kind;
        this.model = model;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The first argument must be an F.o_2 and the second an Integer. Any other type throws
        // ClassCastException before any screen is called.
        F.o_2 composer = (F.o_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    // Every branch forces the lowest bit of changed on before passing it through
                    // F.d_2.R, so changed = 4 goes in as 5 and changed = 5 stays 5.
                    int flags = F.d_2.R(this.changed | 1);
                    Screens.home(this.model, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = F.d_2.R(this.changed | 1);
                    Screens.profile(this.model, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = F.d_2.R(this.changed | 1);
                    Screens.saved(this.model, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = F.d_2.R(this.changed | 1);
                    Screens.settings(this.model, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = F.d_2.R(this.changed | 1);
                    Root.render(this.model, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
