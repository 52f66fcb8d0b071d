package a;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import app.actions.ContentRenderer;
import app.actions.DeferredAction;
import app.actions.OpenUrl;
import app.actions.PageComposables;
import app.actions.SimpleEvent;

import host.HostActivity;

import kotlin.jvm.functions.Function0;

import navigation.Navigator;

import screens.RequestForm;
import screens.Screens;
import screens.TicketScreen;
import screens.UpdateNotice;

import ui.ModifierCompanion;

/** App composables and clipboard helpers (R8 merged their file classes here). */
public final class a_2 {
    /** The root: the page on top of the stack, or the current tab with the tab bar below it. */
    public static void o(Navigator model, runtime.Composer c, int changed) {
        c.startRestartGroup(-2054419365);
        HostActivity host = (HostActivity) model;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        R.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
        PageComposables.node(c, layout.ColumnKt.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, c, 0), fullWidth);
        UpdateNotice.render(0, (F.o_2) c);
        Object top = host.top();
        if (top == null) {
            String tab = host.tab.getValue();
            int index = java.util.Arrays.asList(HostActivity.TABS).indexOf(tab);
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

    /** The clipboard's text, or null when it holds none. */
    public static String c0(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).coerceToText(context);
        return text == null || text.length() == 0 ? null : text.toString();
    }

    /** Puts text on the clipboard and says so. */
    public static void L(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "\u06a9\u067e\u06cc \u0634\u062f \u2713", Toast.LENGTH_SHORT).show();
    }

    /** The choice chip (widgets.Components.choiceChip). */
    public static void c(String label, boolean selected, R.o_2 modifier, Function0 onClick, runtime.Composer c, int changed) {
        widgets.Components.choiceChip(label, selected, modifier, onClick, c, changed);
    }

    /** Icon with a message, restartable (ui.Components.EmptyState). */
    public static void g(e0.e_2 icon, String label, runtime.Composer c, int changed) {
        ui.Components.EmptyState(icon, label, c, changed);
    }


    /** The banner's "ad" tag (StateRenderer's other kinds). */
    public static void w(int changed, F.o_2 c) {
        c.startRestartGroup(1353547914);
        ui.Components.StatusChip("\u062a\u0628\u0644\u06cc\u063a", theme.AppTheme.colors(c).textMuted, null, c, 0);
        app.actions.PageComposables.restart(c, new app.actions.StateRenderer(changed, 7));
    }
}
