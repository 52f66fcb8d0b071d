package app.actions;

import helpers.NodeUtils;

import java.util.Objects;
import java.util.function.Supplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import layout.SpacedBy;

import node.NodeSetters;

import runtime.Composer;
import runtime.Updater;

import ui.ComposedModifier;
import ui.ModifierCompanion;

/** The page scaffold and the composable singletons the pages use. */
public final class PageComposables {
    /** The profile fetch button's content: the fetch icon (SettingsContent kind 1). */
    public static final Function2 FETCH_BUTTON_CONTENT = new SettingsContent(1, icons.AppIcons.fetch());

    /** "Back" (the top bar's back button). */
    public static final String BACK = "\u0628\u0627\u0632\u06af\u0634\u062a";

    private PageComposables() {
    }

    /**
     * The page scaffold: a top row with the back button (when onBack is given) and the title, then the body
     * column (padding 16, spacedBy 14) in which content (a page body) is called with its column scope.
     */
    public static void Page(String title, Function0 onBack, Function3 content, Composer c, int changed) {
        theme.AboutState colors = theme.AppTheme.colors(c);
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        c.startReplaceGroup(-1524771093);
        R.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
        node(c, layout.ColumnKt.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, c, 0), fullWidth);
        node(c, layout.RowKt.rowMeasurePolicy(new SpacedBy(12), ui.Alignments.CENTER_VERTICALLY, c, 0),
                androidx.compose.foundation.layout.a_2.d(fullWidth, 16));
        c.startReplaceGroup(-1524760377);
        if (onBack != null) {
            material.Text.text(BACK, androidx.compose.foundation.a_2.e(modifier, true, null, onBack, 6), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.TextStyles.style(14.0F, 2, colors.actionColor, true), c,
                    0, 0, 65532);
        }
        c.end(false);
        material.Text.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                theme.TextStyles.style(18.0F, 2, colors.textColor, true), c, 0, 0, 65534);
        c.end(true);
        node(c, layout.ColumnKt.columnMeasurePolicy(new SpacedBy(14), ui.Alignments.START, c, 0),
                androidx.compose.foundation.layout.a_2.d(fullWidth, 16));
        content.invoke(standin.ui.Scope.INSTANCE, c, 0);
        c.end(true);
        c.end(true);
        c.end(false);
    }

    /** Starts a layout node (Row/Column/Box by its policy) with its locals, key hash and modifier; end(true) closes it. */
    public static void node(Composer c, Object policy, R.o_2 modifier) {
        int hash = c.sync().compoundKeyHash;
        F.n0_2 locals = c.currentCompositionLocalMap();
        R.o_2 materialized = ComposedModifier.materialize(c, modifier);
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(NodeSetters.constructor);
        } else {
            c.useNode();
        }
        Updater.set(c, NodeSetters.setMeasurePolicy, policy);
        Updater.set(c, NodeSetters.setLocalMap, locals);
        if (c.inserting || !Objects.equals(c.rememberedValue(), hash)) {
            NodeUtils.applyCompositeKeyHash(hash, c, hash, NodeSetters.setCompositeKeyHash);
        }
        Updater.set(c, NodeSetters.setModifier, materialized);
    }

    /** remember(key) { init() }: the value is made again when key differs from the last pass. */
    public static Object remember(Composer c, int group, Object key, Supplier<Object> init) {
        c.startReplaceGroup(group);
        boolean changed = c.changed(key);
        Object value = c.rememberedValue();
        if (changed || value == F.k_2.a) {
            value = init.get();
            c.updateRememberedValue(value);
        }
        c.end(false);
        return value;
    }

    /** Closes a screen's restart group and has the runtime restart it through renderer. */
    public static void restart(Composer c, Function2 renderer) {
        runtime.RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(renderer);
        }
    }
}
