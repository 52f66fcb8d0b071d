/*
 * Adapts one labelled render call to a two-argument Kotlin function that takes a composer and an
 * Integer. The kind picks the component. The stored label and target are passed to that component
 * along with flags derived from changed on each invoke.
 */
package app.actions;

import Q2.SharedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import navigation.Navigator;

import screens.Screens;

/**
 * The type of target depends on kind: Navigator for 0, Function0 for 1, a modifier for 3 (the banner of
 * placement label), e0.e_2 otherwise. A mismatch throws ClassCastException when rendering.
 */
public final class LabeledRenderer implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;
    public final String label;
    public final int changed;

    /**
     * The general constructor takes changed, kind, target and label in that order.
     */
    public LabeledRenderer(int changed, int kind, Object target, String label) {
        this.kind = kind;
        this.target = target;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        F.o_2 composer = (F.o_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    // Every branch forces the lowest bit of changed on before F.d_2.R. For
                    // example, changed 2 goes in as 3.
                    int flags = F.d_2.R(this.changed | 1);
                    Screens.post((Navigator) this.target, this.label, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = F.d_2.R(this.changed | 1);
                    SharedState.actionItem(this.label, (Function0) this.target, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = F.d_2.R(this.changed | 1);
                    ui.Components.Banner(this.label, this.target, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = F.d_2.R(this.changed | 1);
                    ui.Components.EmptyState((e0.e_2) this.target, this.label, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The shortcut constructor always fixes kind 1, so target must be the Function0 passed to
     * SharedState.actionItem.
     */
    public LabeledRenderer(String str, Function0 callback, int i) {
        this.kind = 1;
        this.label = str;
        this.target = callback;
        this.changed = i;
    }
}
