/*
 * Adapts one argument-free screen render to a two-argument Kotlin function that takes a composer
 * and an Integer. The kind picks the screen, and changed with its low bit forced on is passed
 * through F.d_2.R on every invoke.
 */
package app.actions;

import about.AboutSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screens.RequestForm;
import screens.Screens;
import screens.TicketScreen;
import screens.UpdateNotice;

/**
 * Kinds 1 and 2 call the same function, as do 5 and 6; every kind above 6 or below 0 goes to
 * ui.Components.AdTag.
 */
public final class StateRenderer implements Function2<Object, Object, Object> {
    public final int kind;
    public final int changed;

    /**
     * The constructor takes changed, then kind.
     */
    public StateRenderer(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        F.o_2 composer = (F.o_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // These renderers take the flags first and the composer second, which is the
                // reverse of the ContentRenderer and LabeledRenderer calls.
                Screens.desk(F.d_2.R(this.changed | 1), composer);
                return Unit.INSTANCE;
            case 1:
                TicketScreen.render(F.d_2.R(this.changed | 1), composer);
                return Unit.INSTANCE;
            case 2:
                TicketScreen.render(F.d_2.R(this.changed | 1), composer);
                return Unit.INSTANCE;
            case 3:
                RequestForm.render(F.d_2.R(this.changed | 1), composer);
                return Unit.INSTANCE;
            case 4:
                AboutSection.screen(F.d_2.R(this.changed | 1), composer);
                return Unit.INSTANCE;
            case 5:
                UpdateNotice.render(F.d_2.R(this.changed | 1), composer);
                return Unit.INSTANCE;
            case 6:
                UpdateNotice.render(F.d_2.R(this.changed | 1), composer);
                return Unit.INSTANCE;
            default:
                ui.Components.AdTag(F.d_2.R(this.changed | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
