/*
 * Builds one of two composable page bodies, chosen by the kind given at construction. Kind 0 lays
 * out the entries of FileSaver.saved as a grid of clickable thumbnails, three per row, and then
 * adds a clear-list action row. Any other kind shows a row of theme chips, then a card holding a
 * support row and the about section, then two footer texts ending with the build version. Both
 * branches drive the Composer by hand: each layout node is started, created or reused, given its
 * measure policy, locals, key hash and modifier, then closed. Click handlers live in remembered
 * slots and are rebuilt only when the inputs they capture change.
 */
package app.actions;

import about.AboutSection;

import android.content.Context;

import files.FileUtils;

import graphics.Colors;
import graphics.SolidColor;

import helpers.NodeUtils;

import host.HostActivity;

import icons.Icons;

import image.AsyncImageKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import layout.Arrangements;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.RowScopeImpl;
import layout.SpacedBy;
import layout.SpacerKt;

import material.HorizontalDivider;
import material.IconKt;
import material.Text;

import measure.MeasurePolicy;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import org.json.JSONObject;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.Empty;
import runtime.LocalMap;
import runtime.PathBuilder;
import runtime.Updater;

import shapes.Shapes;

import state.StateList;

import theme.AboutState;
import theme.BuildInfo;
import theme.TabState;
import theme.TextStyles;

import ui.Alignments;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import uikit.UiUtils;

import util.JsonUtils;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathFillType;

import widgets.Components;

/**
 * Called by the composition with a scope, the Composer and the changed bitmask as boxed arguments,
 * and returns Unit in both branches.
 */
public final class DownloadPageContent implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in invoke: 0 renders the saved-items grid, and every other value renders
     * the appearance and about page.
     */
    public final int kind;
    /**
     * Colour source for both branches: actionColor tints the clear row, and iconColor, textColor,
     * dividerColor and secondaryTextColor style the settings branch.
     */
    public final AboutState colors;
    /**
     * Cast to Context in the grid branch and to HostActivity in the other branch, so the object
     * passed in must match the kind or the cast throws ClassCastException.
     */
    public final Object host;

    public DownloadPageContent(AboutState colors, Object host, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.host = host;
    }

    // kind 0 renders the saved-items grid, any other value the appearance and about section
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        AboutState theme = colors;
        Object target = host;
        // Sentinel that rememberedValue returns for a slot that has never been written; each
        // remembered handler below compares against it to detect first composition.
        Empty empty = ComposerCompanion.empty;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Only the 0x10 and 0x01 bits are tested: the body is skipped when 0x10 is
                    // set, 0x01 is clear and the composer allows skipping. For example, changed 16
                    // gives 16 & 17 = 16 and may skip, while 17 or 0 always recomposes.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Components.pageTag("list", null, composer, 6);
                        // Wraps the conditional empty state in its own replace group so the slots
                        // used by later content keep their positions whether or not the empty
                        // state appears; each group key is a fixed constant tied to its call site.
                        composer.startReplaceGroup(-776535946);
                        StateList saved = FileSaver.saved;
                        // With nothing saved, only the empty-state message shows: chunked then
                        // yields no rows and the clear row below is not drawn.
                        if (saved.isEmpty()) {
                            Components.emptyState(UiUtils.emptyIcon(),
                                    "\u0647\u0631 \u0686\u0647 \u0630\u062e\u06cc\u0631\u0647 \u06a9\u0646\u06cc \u0627\u06cc\u0646\u200c\u062c\u0627 \u0647\u0645 \u062f\u06cc\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.\n\u0641\u0627\u06cc\u0644\u200c\u0647\u0627 \u062f\u0631 \u06af\u0627\u0644\u0631\u06cc\u0650 \u06af\u0648\u0634\u06cc (\u067e\u0648\u0634\u0647\u0654 Instagir) \u0647\u0633\u062a\u0646\u062f.",
                                    composer, 48);
                        }
                        // end(false) closes a replace group, while end(true) closes a node opened
                        // by startReusableNode; every start needs its matching end in this order.
                        composer.end(false);
                        composer.startReplaceGroup(-776529327);
                        // Splits the saved list into rows of at most three; for example, 7 entries
                        // become rows of 3, 3 and 1, and only the last row can be short.
                        for (List row : (List<List>) CollectionsKt.chunked(saved, 3)) {
                            HorizontalArrangement start = Arrangements.start;
                            // Horizontal arrangement with 6 units between cells; it is reused for
                            // every row.
                            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedBy(6), Alignments.rowVertical, composer, 6);
                            int rowKeyHash = composer.compoundKeyHash;
                            LocalMap rowLocals = composer.currentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifier.materialize(composer, modifier);
                            NodeFactory rowFactory = NodeSetters.constructor;
                            // Opens the row node; when the composer is inserting a new node is
                            // built from the factory, otherwise the node already in this slot is
                            // reused.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                            Updater.set(composer, NodeSetters.setLocalMap, rowLocals);
                            NodeSetter rowKeySetter = NodeSetters.setCompositeKeyHash;
                            // The compound key hash is written only on insert or when the
                            // remembered hash differs, which avoids a redundant node update on
                            // recomposition.
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                NodeUtils.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowKeySetter);
                            }
                            Updater.set(composer, NodeSetters.setModifier, rowModifier);
                            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                            composer.startReplaceGroup(-628439161);
                            for (JSONObject item : (List<JSONObject>) row) {
                                // Each cell gets weight(modifier, true) so the three cells share
                                // the row width equally, and is clipped to a rounded shape with
                                // radius 10.
                                Modifier cellModifier = UiUtils.clip(androidx.compose.foundation.layout.a_2.b(rowScope.weight(modifier, true), 1.0F),
                                        Shapes.rounded(10));
                                composer.startReplaceGroup(-951731788);
                                Context context = (Context) target;
                                // Uses | rather than || so both changed calls run every time and
                                // each records its slot; a short-circuit would skip the second
                                // check whenever the context changed.
                                boolean invalid = composer.changed(context) | composer.changed(item);
                                Object remembered = composer.rememberedValue();
                                if (invalid || remembered == empty) {
                                    // The click handler captures this cell's context and JSON
                                    // item, so it is rebuilt whenever either differs from the
                                    // previous composition.
                                    remembered = new LinkOpener(context, item);
                                    composer.updateRememberedValue(remembered);
                                }
                                Function0 onClick = (Function0) remembered;
                                composer.end(false);
                                // The cached onClick is passed into the cell's modifier along with
                                // the clipped, weighted modifier built above.
                                Modifier clickable = androidx.compose.foundation.a_2.e(cellModifier, false, null, onClick, 7);
                                MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.boxContent, false);
                                int boxKeyHash = composer.compoundKeyHash;
                                LocalMap boxLocals = composer.currentCompositionLocalMap();
                                Modifier boxModifier = ComposedModifier.materialize(composer, clickable);
                                NodeFactory boxFactory = NodeSetters.constructor;
                                // Opens the cell's box node inside the row, following the same
                                // create-or-reuse and setter sequence as the row.
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(boxFactory);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
                                Updater.set(composer, NodeSetters.setLocalMap, boxLocals);
                                NodeSetter boxKeySetter = NodeSetters.setCompositeKeyHash;
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                                    NodeUtils.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, boxKeySetter);
                                }
                                Updater.set(composer, NodeSetters.setModifier, boxModifier);
                                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                                // A missing or whitespace-only thumb value becomes null, so
                                // asyncImage gets a null model instead of a file URI built from an
                                // empty path.
                                String thumb = JsonUtils.optString(item, "thumb");
                                if (StringsKt.isBlank(thumb)) {
                                    thumb = null;
                                }
                                AsyncImageKt.asyncImage(thumb != null ? FileUtils.toFileUri(thumb) : null, androidx.compose.foundation.layout.c_2.b,
                                        false, 360, composer, 3120, 4);
                                composer.startReplaceGroup(-86083326);
                                // video entries get a badge icon over the thumbnail
                                if (item.optBoolean("video")) {
                                    ImageVector videoIcon = JsonUtils.videoIcon();
                                    long tint = Colors.badgeTint;
                                    // The badge is 30 units in size, aligned to
                                    // Alignments.badgeCorner inside the box and tinted with
                                    // Colors.badgeTint.
                                    IconKt.icon(videoIcon, null, androidx.compose.foundation.layout.c_2.g(boxScope.a(Alignments.badgeCorner), 30), tint,
                                            composer, 3120, 0);
                                }
                                composer.end(false);
                                // Closes the cell's box node; the end(false) just before it closes
                                // the badge's replace group.
                                composer.end(true);
                            }
                            composer.end(false);
                            composer.startReplaceGroup(-628423317);
                            // pad a short last row so the cells keep their width
                            int missing = 3 - row.size();
                            // Adds one weighted spacer for each missing cell; for example, a last
                            // row of 1 item gets 3 - 1 = 2 spacers, so its single cell is still
                            // one third wide.
                            for (int filler = 0; filler < missing; filler++) {
                                SpacerKt.spacer(composer, rowScope.weight(modifier, true));
                            }
                            composer.end(false);
                            // Closes the row node; the loop then moves to the next chunk, and the
                            // end(false) after the loop closes the group that wraps all rows.
                            composer.end(true);
                        }
                        composer.end(false);
                        // Reads FileSaver.saved again and shows the clear row only when at least
                        // one entry exists, the reverse of the empty-state check above.
                        if (!FileSaver.saved.isEmpty()) {
                            ImageVector deleteIcon = Icons.deleteSweep;
                            // Builds the icon once and caches it in Icons.deleteSweep, so later
                            // compositions skip the path construction.
                            if (deleteIcon == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DeleteSweep", false);
                                int fillType = PathFillType.defaultType;
                                SolidColor fill = new SolidColor(Colors.iconFill);
                                // Five closed subpaths, all drawn with the single solid fill set
                                // above; the coordinates are in the icon's own viewport units.
                                PathBuilder path = new PathBuilder(1);
                                path.moveTo(15.0F, 16.0F);
                                path.horizontalLineToRelative(4.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(-4.0F);
                                path.close();
                                path.moveTo(15.0F, 8.0F);
                                path.horizontalLineToRelative(7.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(-7.0F);
                                path.close();
                                path.moveTo(15.0F, 12.0F);
                                path.horizontalLineToRelative(6.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(-6.0F);
                                path.close();
                                path.moveTo(3.0F, 18.0F);
                                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.horizontalLineToRelative(6.0F);
                                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.lineTo(13.0F, 8.0F);
                                path.lineTo(3.0F, 8.0F);
                                path.verticalLineToRelative(10.0F);
                                path.close();
                                path.moveTo(14.0F, 5.0F);
                                path.horizontalLineToRelative(-3.0F);
                                path.lineToRelative(-1.0F, -1.0F);
                                path.lineTo(6.0F, 4.0F);
                                path.lineTo(5.0F, 5.0F);
                                path.lineTo(2.0F, 5.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(12.0F);
                                path.close();
                                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                                deleteIcon = builder.build();
                                Icons.deleteSweep = deleteIcon;
                            }
                            long tint = theme.actionColor;
                            composer.startReplaceGroup(-776504350);
                            Object remembered = composer.rememberedValue();
                            // No key is checked, so the handler is created only on the first
                            // composition and then kept for as long as this slot lives.
                            if (remembered == empty) {
                                remembered = new DeviceIdProvider(1);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClear = (Function0) remembered;
                            composer.end(false);
                            // The row uses the lazily built icon, the theme's action colour and
                            // the remembered clear handler.
                            Components.actionRow("\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646\u0650 \u0641\u0647\u0631\u0633\u062a (\u0641\u0627\u06cc\u0644\u200c\u0647\u0627 \u062f\u0631 \u06af\u0627\u0644\u0631\u06cc \u0645\u06cc\u200c\u0645\u0627\u0646\u0646\u062f)",
                                    deleteIcon, tint, onClear, composer, 3078, 0);
                        }
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Uses the same skip test as the grid branch: changed 16 with a skipping
                    // composer jumps to the group end.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Components.sectionTitle("\u0638\u0627\u0647\u0631", composer, 6);
                        HorizontalArrangement start = Arrangements.start;
                        // The chip row spaces its children 6 units apart and aligns them with
                        // Alignments.rowVertical.
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedBy(6), Alignments.rowVertical, composer, 6);
                        int rowKeyHash = composer.compoundKeyHash;
                        LocalMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifier.materialize(composer, modifier);
                        NodeFactory rowFactory = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                        Updater.set(composer, NodeSetters.setLocalMap, rowLocals);
                        NodeSetter rowKeySetter = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            NodeUtils.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowKeySetter);
                        }
                        Updater.set(composer, NodeSetters.setModifier, rowModifier);
                        composer.startReplaceGroup(1694233886);
                        // one chip per theme mode; the chip's index is the stored mode
                        Iterator options = CollectionsKt.listOf("\u062e\u0648\u062f\u06a9\u0627\u0631",
                                "\u0631\u0648\u0634\u0646", "\u062a\u06cc\u0631\u0647").iterator();
                        int index = 0;
                        while (options.hasNext()) {
                            Object option = options.next();
                            // next is computed before the body runs and assigned at the end of the
                            // loop, so index counts 0, 1, 2 for the three labels.
                            int next = index + 1;
                            String label = (String) option;
                            // A chip is selected when its position equals TabState.current; for
                            // example, a stored value of 1 highlights the second label.
                            boolean selected = TabState.current.getIntValue() == index;
                            composer.startReplaceGroup(-94378556);
                            // changedInt keys the remembered TabSelector on its index, so each
                            // chip keeps a handler bound to its own position.
                            boolean indexChanged = composer.changedInt(index);
                            Object remembered = composer.rememberedValue();
                            if (indexChanged || remembered == empty) {
                                remembered = new TabSelector(index);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onSelect = (Function0) remembered;
                            composer.end(false);
                            Components.choiceChip(label, selected, null, onSelect, composer, 0);
                            index = next;
                        }
                        // Closes the chip loop's replace group; the end(true) that follows closes
                        // the chip row node.
                        composer.end(false);
                        composer.end(true);
                        // The card modifier wraps a vertical column; 18 and 14 are passed to
                        // Components.card as they stand.
                        Modifier cardModifier = Components.card(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 18, 14, composer, 0);
                        HorizontalArrangement columnStart = Arrangements.start;
                        // Children of the card column are spaced 12 units apart and aligned with
                        // Alignments.columnHorizontal.
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedBy(12), Alignments.columnHorizontal, composer, 6);
                        int columnKeyHash = composer.compoundKeyHash;
                        LocalMap columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifier.materialize(composer, cardModifier);
                        // The factory and setters are held in locals because the nested support
                        // row below reuses the same ones.
                        NodeFactory factory = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        Updater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocalMap = NodeSetters.setLocalMap;
                        Updater.set(composer, setLocalMap, columnLocals);
                        NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            NodeUtils.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeSetters.setModifier;
                        Updater.set(composer, setModifier, columnModifier);
                        Modifier supportWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                        composer.startReplaceGroup(1694241611);
                        // Here host must be a HostActivity; the support handler captures it and is
                        // rebuilt only when the activity instance changes.
                        HostActivity activity = (HostActivity) target;
                        boolean activityChanged = composer.changed(activity);
                        Object remembered = composer.rememberedValue();
                        if (activityChanged || remembered == empty) {
                            remembered = new ActionRunner(activity, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onSupport = (Function0) remembered;
                        composer.end(false);
                        Modifier supportModifier = androidx.compose.foundation.a_2.e(supportWidth, false, null, onSupport, 7);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        // The support row centres its icon, spacer and text vertically and is
                        // nested inside the card column.
                        RowMeasurePolicy supportPolicy = RowKt.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                        int supportKeyHash = composer.compoundKeyHash;
                        LocalMap supportLocals = composer.currentCompositionLocalMap();
                        Modifier supportRowModifier = ComposedModifier.materialize(composer, supportModifier);
                        // Opens the support row node as a child of the column, so the next
                        // end(true) closes this row and not the column.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, setMeasurePolicy, supportPolicy);
                        Updater.set(composer, setLocalMap, supportLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), supportKeyHash)) {
                            NodeUtils.applyCompositeKeyHash(supportKeyHash, composer, supportKeyHash, setKeyHash);
                        }
                        Updater.set(composer, setModifier, supportRowModifier);
                        ImageVector infoIcon = FileUtils.infoIcon();
                        long iconColor = theme.iconColor;
                        IconKt.icon(infoIcon, null, androidx.compose.foundation.layout.c_2.g(modifier, 20), iconColor, composer, 432, 0);
                        // Adds a 10-unit gap between the info icon and the support text.
                        SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.j(10));
                        Text.text("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0648 \u06af\u0632\u0627\u0631\u0634 \u0645\u0634\u06a9\u0644",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyles.style(14.0F, 2, theme.textColor, false), composer, 6, 0, 65534);
                        // Closes the support row; the divider and about section that follow are
                        // still children of the card column.
                        composer.end(true);
                        HorizontalDivider.divider(null, 0.0F, theme.dividerColor, composer, 0);
                        AboutSection.render(0, composer);
                        // Closes the card column, so the two footer texts are placed outside the
                        // card.
                        composer.end(true);
                        long secondary = theme.secondaryTextColor;
                        Text.text("\u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u06cc\u0631 \u0648\u0627\u0628\u0633\u062a\u0647 \u0628\u0647 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u0646\u06cc\u0633\u062a. \u0641\u0642\u0637 \u0645\u062d\u062a\u0648\u0627\u06cc \u0639\u0645\u0648\u0645\u06cc \u0631\u0627 \u0628\u062f\u0648\u0646 \u0648\u0631\u0648\u062f \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u06cc\u200c\u06a9\u0646\u062f\u061b \u062d\u0642\u0648\u0642 \u0645\u062d\u062a\u0648\u0627 \u0645\u062a\u0639\u0644\u0642 \u0628\u0647 \u0635\u0627\u062d\u0628 \u0622\u0646 \u0627\u0633\u062a.",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyles.style(12.0F, 2, secondary, false), composer, 6, 0, 65534);
                        // show the version with Persian digits
                        String version = BuildInfo.versionName;
                        StringBuilder builder = new StringBuilder();
                        // Rebuilds the version string one character at a time; any character that
                        // is not a digit, such as '.', is appended unchanged.
                        for (int position = 0; position < version.length(); position++) {
                            char digit = version.charAt(position);
                            // The upper bound ':' is the character right after '9', so the test
                            // accepts exactly '0' to '9'.
                            if ('0' <= digit && digit < ':') {
                                // digit - 48 turns the ASCII digit into its offset in the
                                // ten-character table; for example, '7' (55) becomes 7 and takes
                                // the eighth entry.
                                digit = "\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9"
                                        .charAt(digit - 48);
                            }
                            builder.append(digit);
                        }
                        String localizedVersion = builder.toString();
                        // The localized version is appended to a fixed prefix and drawn in size
                        // 11.5 in the secondary colour.
                        Text.text("\u0646\u0633\u062e\u0647\u0654 ".concat(localizedVersion), null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, TextStyles.style(11.5F, 2, secondary, false), composer, 0, 0, 65534);
                    }
                    return unit;
                }
        }
    }
}
