/*
 * Chooses the root content from the host's snapshot state. With the page stack empty, it draws the
 * selected tab's screen with a bar of tab labels below it. Otherwise it draws the top page
 * according to its type. Each branch sits in its own replace group with a distinct key, and the
 * UpdateNotice is drawn above all of them.
 */
package screens;

import app.actions.ContentRenderer;
import app.actions.DeferredAction;
import app.actions.OpenUrl;
import app.actions.PageComposables;
import app.actions.SimpleEvent;

import host.HostActivity;

import kotlin.jvm.functions.Function0;

import navigation.Navigator;

import ui.ModifierCompanion;

/** The root screen. */
public final class Root {
    /** The root: the page on top of the stack, or the current tab with the tab bar below it. */
    public static void render(Navigator model, runtime.Composer c, int changed) {
        c.startRestartGroup(-2054419365);
        HostActivity host = (HostActivity) model;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        R.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
        PageComposables.node(c, layout.ColumnKt.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, c, 0), fullWidth);
        UpdateNotice.render(0, (F.o_2) c);
        Object top = host.top();
        if (top == null) {
            String tab = host.tab.getValue();
            // indexOf returns -1 for an unknown label, and that case falls through to home. For
            // example, the third label gives 2, which is the saved screen.
            int index = java.util.Arrays.asList(HostActivity.TABS).indexOf(tab);
            // The key differs per tab, so each tab's screen is composed in its own group.
            c.startReplaceGroup(-2054400000 + index);
            if (index == 1) {
                Screens.profile(model, c, 0);
            } else if (index == 2) {
                Screens.saved(model, c, 0);
            } else if (index == 3) {
                Screens.settings(model, c, 0);
            } else {
                Screens.home(model, c, 0);
            }
            c.end(false);
            theme.AboutState colors = theme.AppTheme.colors(c);
            PageComposables.node(c, layout.RowKt.rowMeasurePolicy(new layout.SpacedBy(6), ui.Alignments.CENTER_VERTICALLY, c, 0),
                    androidx.compose.foundation.layout.a_2.d(fullWidth, 8));
            for (String label : HostActivity.TABS) {
                c.startReplaceGroup(-2054390000);
                boolean labelChanged = c.changed(label);
                Object select = c.rememberedValue();
                // The DeferredAction kind 6 for each label is remembered and rebuilt only when the
                // label changes, so the click handler stays the same object across recompositions.
                if (labelChanged || select == F.k_2.a) {
                    select = new DeferredAction(label, 6, host.tab);
                    c.updateRememberedValue(select);
                }
                c.end(false);
                R.o_2 item = androidx.compose.foundation.a_2.e(standin.ui.Scope.INSTANCE.weight(modifier, true), true, null,
                        (Function0) select, 6);
                material.Text.text(label, item, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        theme.TextStyles.style(13.0F, 2, label.equals(tab) ? colors.actionColor : colors.secondaryTextColor,
                                label.equals(tab)), c, 0, 0, 65532);
            }
            c.end(true);
        } else if (top instanceof OpenUrl) {
            c.startReplaceGroup(-2054380001);
            Screens.post(model, ((OpenUrl) top).url, c, 0);
            c.end(false);
        } else if (top instanceof SimpleEvent) {
            c.startReplaceGroup(-2054380002);
            Screens.desk(0, (F.o_2) c);
            c.end(false);
        } else if (top == HostActivity.NEW_REQUEST) {
            c.startReplaceGroup(-2054380003);
            RequestForm.render(0, (F.o_2) c);
            c.end(false);
        } else {
            c.startReplaceGroup(-2054380004);
            TicketScreen.render(0, (F.o_2) c);
            c.end(false);
        }
        c.end(true);
        PageComposables.restart(c, new ContentRenderer(model, changed, 4));
    }
}
