/*
 * Renders the body of one of three pages as a composable lambda over a PageColumnScope. Variant 0
 * shows a fetched post with save buttons and download progress for each media item. Variant 1
 * shows a profile lookup with a search row, a header, a biography and a three-column post grid.
 * Variant 2 shows a support ticket thread with a reply box. Each constructor fixes variant and
 * fills the same seven fields with values of different types, and invoke switches on variant to
 * cast them back. Click handlers are action objects kept in the composer's remembered slots and
 * rebuilt only when their captured inputs change.
 */
package app.actions;

import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.icu.util.ULocale;

import app.remote.coroutines.CloseAction;
import app.remote.coroutines.Palette;
import app.remote.coroutines.SendAction;
import app.remote.coroutines.StatusStyles;
import app.remote.coroutines.TextStyles;

import draw.DrawUtils;

import graphics.Colors;
import graphics.Shapes;
import graphics.SolidFill;

import helpers.ComposeHelpers;

import icons.AppIcons;

import images.RemoteImage;

import json.JsonUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import launch.ResultLauncher;

import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.HorizontalArrangement;
import layout.PageColumnScope;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowScopeImpl;
import layout.SpacedArrangement;
import layout.Spacers;

import material.Buttons;
import material.IconComposables;
import material.ProgressIndicators;
import material.Texts;

import measure.MeasureRule;

import navigation.ActionHandler;

import node.NodeCompanion;
import node.NodeConstructor;
import node.NodeOps;
import node.NodeSetter;

import runtime.ComposerKeys;
import runtime.EmptyMarker;
import runtime.LocalValueMap;
import runtime.MutableStateValue;
import runtime.NodeUpdater;
import runtime.StateValue;
import runtime.UiComposer;
import runtime.VectorPathBuilder;

import shapes.CornerShape;
import shapes.CornerShapes;

import state.DownloadMap;

import typography.TextStyleSpec;

import ui.Alignments;
import ui.BoxAlignment;
import ui.HorizontalAlignment;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;

import util.FileUtils;

import vector.VectorBuilder;
import vector.VectorDefaults;
import vector.VectorImage;

import widgets.Widgets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as a three-argument function taking the scope receiver, the composer and the changed flags,
 * and always returns Unit.INSTANCE. One instance serves exactly one page kind, and the field types
 * below only line up with the constructor that set variant.
 */
public final class ProfilePage implements Function3<Object, Object, Object, Object> {
    // 0: post download page, 1: profile lookup page, 2: support ticket page
    public final int variant;
    /**
     * Colour set read during rendering for text, accents, message bubbles, success and error
     * styles. All three variants use it the same way.
     */
    public final Palette palette;
    /**
     * Holds a ResultLauncher for variant 0 and the MutableStateValue with the fetched profile
     * JSONObject for variant 1. For variant 2 it holds the ticket JSONObject, which is null while
     * the ticket loads. invoke casts it according to variant, so a value of the wrong type fails
     * with ClassCastException.
     */
    public final Object data;
    /**
     * Scope passed to every remembered action that starts work. Each remember check includes
     * changedInstance on it, so a new scope instance makes those actions be rebuilt on the next
     * pass.
     */
    public final CoroutineScope scope;
    /**
     * A Context for variants 0 and 1, used by the save and copy actions. For variant 2 it is the
     * ticket id String instead, which only the default branch reads.
     */
    public final Object host;
    /**
     * State that the page reads and, for text fields, writes. It is the PostInfo for variant 0,
     * the typed username for variant 1 and the reply draft for variant 2.
     */
    public final MutableStateValue valueState;
    /**
     * Second state, whose value type depends on variant. For variant 0 it is an error message
     * String that stays null while there is no error. For variants 1 and 2 it is a Boolean, read
     * as the loading flag and the sending flag.
     */
    public final MutableStateValue flagState;
    /**
     * A DownloadMap of progress for each item in variant 0, and the ActionHandler for post taps in
     * variant 1. In variant 2 it is the ticket MutableStateValue that the send and close actions
     * are given.
     */
    public final Object extra;

    /**
     * Sets up the post download page. The launcher, download map, context and both states are kept
     * so that the save actions created during rendering can reach them.
     */
    public ProfilePage(Palette palette, ResultLauncher launcher, CoroutineScope scope, Context context,
            MutableStateValue postState, MutableStateValue errorState, DownloadMap downloads) {
        variant = 0;
        this.palette = palette;
        data = launcher;
        this.scope = scope;
        this.host = context;
        valueState = postState;
        flagState = errorState;
        this.extra = downloads;
    }

    /**
     * Renders the profile lookup page for variant 1 and is reached only through invoke. It draws
     * the search row and then a loading row while the fetch runs. Once profileState holds a
     * JSONObject, it adds the header, the biography, the HD avatar save button, the private notice
     * and the post grid. It returns Unit.INSTANCE so that invoke can pass the result straight
     * through.
     */
    private final Object ProfileContent(Object receiver, Object composerArg, Object changedArg) {
        PageColumnScope scopeReceiver = (PageColumnScope) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scopeReceiver, "$this$Page");
        // Work is skipped only when the changed flags masked with 0x11 equal 16 (bit 0x10 set, bit
        // 0x01 clear) and the composer reports that it may skip. For changed = 16 the group is
        // skipped. For 17 or 0 the whole page is rendered again.
        if ((changed & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            HorizontalArrangement startArrangement = Arrangements.START;
            // The search row lays children out from the start and centres them vertically. The
            // same kind of policy is built again later for the header row.
            RowPolicy searchPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int searchKeyHash = composer.compoundKeyHash;
            LocalValueMap searchLocals = composer.currentLocalMap();
            UiModifier searchModifier = ModifierMaterializer.materialize(composer, modifier);
            NodeCompanion.INSTANCE.getClass();
            NodeConstructor constructor = NodeOps.CONSTRUCTOR;
            // Each layout node follows the same sequence. It is started as reusable, created on
            // first insertion or reused on later passes, and then given its measure policy,
            // locals, key hash and modifier in that order. The matching composer.end(true) comes
            // after the row's children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setPolicy, searchPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, searchLocals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            // The key hash is written only when the node is new or the remembered value differs
            // from the current compound key hash. A node at an unchanged position therefore does
            // not call applyKeyHash again.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), searchKeyHash)) {
                ComposeHelpers.applyKeyHash(searchKeyHash, composer, searchKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, searchModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            StateValue usernameState = valueState;
            String username = (String) usernameState.getValue();
            // The remembered change handler sits in its own replace group with a fixed key, and
            // end(false) closes it right after the lambda is read. The remembered slot therefore
            // keeps a stable position on every pass.
            composer.startReplaceGroup(1845613940);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            // The username change handler is created only when the slot is empty, which happens on
            // the first pass. No changed check guards it, so it keeps the usernameState it
            // captured at creation for as long as it stays in the slot.
            if (remembered == empty) {
                remembered = new StateUpdater(1, usernameState);
                composer.updateRememberedValue(remembered);
            }
            Function1 onUsernameChange = (Function1) remembered;
            composer.end(false);
            // The text field is sized with rowScope.weight(modifier, true), while the 8-unit
            // spacer and the icon button have no weight of their own.
            Widgets.textField(username, onUsernameChange,
                    "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627 \u0644\u06cc\u0646\u06a9 \u0635\u0641\u062d\u0647",
                    0, 0, rowScope.weight(modifier, true), 0.0F, composer, 432, 88);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.j(8));
            boolean usernameBlank = StringsKt.isBlank((String) usernameState.getValue());
            StateValue loadingState = flagState;
            // The fetch button is enabled only when the username is not blank and the loading flag
            // is false. For a username of "   ", or while loading is true, canFetch is false.
            boolean canFetch = !usernameBlank && !(Boolean) loadingState.getValue();
            CornerShape circle = CornerShapes.CIRCLE;
            UiModifier clipped = DrawUtils.clip(modifier, circle);
            Palette colors = palette;
            // The modifier is clipped to the shared circle shape first, and the clipped result is
            // then passed on with the accent colour and a rectangle shape.
            UiModifier fetchModifier = androidx.compose.foundation.a_2.b(clipped, colors.accent, Shapes.RECTANGLE);
            composer.startReplaceGroup(1845618061);
            CoroutineScope taskScope = scope;
            boolean scopeChanged = composer.changedInstance(taskScope);
            Object rememberedFetch = composer.rememberedValue();
            StateValue profileState = (MutableStateValue) data;
            // The fetch action is rebuilt only when the scope instance changes or the slot is
            // empty. It is built with mode 0 and captures the loading flag, the username state and
            // the profile state.
            if (scopeChanged || rememberedFetch == empty) {
                rememberedFetch = new LaunchAction(taskScope, loadingState, usernameState, profileState, 0);
                composer.updateRememberedValue(rememberedFetch);
            }
            Function0 onFetch = (Function0) rememberedFetch;
            composer.end(false);
            Buttons.iconButton(onFetch, fetchModifier, canFetch, null, null, PageComposables.FETCH_BUTTON_CONTENT, composer,
                    196608, 24);
            // Closes the search row node opened above. Everything after this point is a sibling
            // below the row, not a child inside it.
            composer.end(true);
            composer.startReplaceGroup(-1429993412);
            // The loading row has its own replace group, which is started and ended whether or not
            // the flag is set. The groups around it therefore keep the same order in both cases.
            if ((Boolean) loadingState.getValue()) {
                Widgets.loadingRow("\u062f\u0631 \u062d\u0627\u0644\u0650 \u062f\u0631\u06cc\u0627\u0641\u062a\u0650 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644",
                        composer, 6);
            }
            composer.end(false);
            // The rest of the page depends on profileState holding a response. While it is null,
            // only the search row and possibly the loading row are shown.
            JSONObject response = (JSONObject) profileState.getValue();
            if (response != null) {
                JSONObject userObject = response.optJSONObject("user");
                // Falls back to a new empty JSONObject when the response has no "user" object. The
                // field lookups below then always run against a non-null object.
                JSONObject user = userObject == null ? new JSONObject() : userObject;
                UiModifier headerRowModifier = Widgets.screenPadding(
                        androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 0.0F, 0.0F, composer, 3);
                RowPolicy headerPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int headerKeyHash = composer.compoundKeyHash;
                LocalValueMap headerLocals = composer.currentLocalMap();
                UiModifier headerModifier = ModifierMaterializer.materialize(composer, headerRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, headerPolicy);
                NodeUpdater.set(composer, setLocals, headerLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                    ComposeHelpers.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, headerModifier);
                // The header avatar uses the "avatar" field and is clipped to the same circle as
                // the fetch button. The "avatar_hd" field is read only for the save button further
                // down.
                RemoteImage.render(FileUtils.imageUrl(JsonUtils.string(user, "avatar")),
                        DrawUtils.clip(androidx.compose.foundation.layout.c_2.g(modifier, 72), circle), false, 0, composer, 0,
                        12);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.j(12));
                // The info column takes the weighted share of the header row next to the avatar
                // and the 12-unit spacer.
                UiModifier infoWeight = rowScope.weight(modifier, true);
                ColumnPolicy infoPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                int infoKeyHash = composer.compoundKeyHash;
                LocalValueMap infoLocals = composer.currentLocalMap();
                UiModifier infoModifier = ModifierMaterializer.materialize(composer, infoWeight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, infoPolicy);
                NodeUpdater.set(composer, setLocals, infoLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), infoKeyHash)) {
                    ComposeHelpers.applyKeyHash(infoKeyHash, composer, infoKeyHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, infoModifier);
                String fullName = JsonUtils.string(user, "full_name");
                // Shows full_name unless it is blank, in which case the username stands in. For
                // full_name "" and username "sam", the title reads "sam".
                String displayName = StringsKt.isBlank(fullName) ? JsonUtils.string(user, "username") : fullName;
                long primary = colors.textPrimary;
                Texts.text(displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyles.emphasized(16.0F, primary, true), composer, 0, 0, 65534);
                // The handle line always prefixes the username with "@", even when the username is
                // empty.
                String handle = "@".concat(JsonUtils.string(user, "username"));
                long secondary = colors.textSecondary;
                Texts.text(handle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyles.regular(12.5F, 2, secondary, false), composer, 0, 0, 65534);
                // The counts line joins the posts, followers and following numbers, each passed
                // through DrawUtils.formatCount, with fixed separators between them. optLong
                // returns 0 for a missing key, so an absent count is formatted as zero.
                Texts.text(DrawUtils.formatCount(user.optLong("posts")) + " \u067e\u0633\u062a \u00b7 "
                        + DrawUtils.formatCount(user.optLong("followers"))
                        + " \u062f\u0646\u0628\u0627\u0644\u200c\u06a9\u0646\u0646\u062f\u0647 \u00b7 "
                        + DrawUtils.formatCount(user.optLong("following"))
                        + " \u062f\u0646\u0628\u0627\u0644\u200c\u0634\u0648\u0646\u062f\u0647", null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.regular(11.5F, 2, secondary, false),
                        composer, 0, 0, 65534);
                // The first end(true) closes the info column and the second closes the header row,
                // matching the two startReusableNode calls made for them.
                composer.end(true);
                composer.end(true);
                composer.startReplaceGroup(-1429967212);
                // The biography text appears only when the field is not blank. Its replace group
                // is still started and ended in both cases, so the following groups keep their
                // positions.
                if (!StringsKt.isBlank(JsonUtils.string(user, "biography"))) {
                    String biography = JsonUtils.string(user, "biography");
                    TextStyleSpec biographyStyle = TextStyles.regular(13.5F, 2, primary, false);
                    Texts.text(biography,
                            Widgets.screenPadding(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 0.0F, 0.0F,
                                    composer, 3),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, biographyStyle, composer, 0,
                            0, 65532);
                }
                composer.end(false);
                String avatarUrl = JsonUtils.string(user, "avatar_hd");
                // Prefers the HD avatar URL and falls back to the standard one when it is blank.
                // When both are blank, no save button is drawn.
                if (StringsKt.isBlank(avatarUrl)) {
                    avatarUrl = JsonUtils.string(user, "avatar");
                }
                composer.startReplaceGroup(-1429960103);
                if (!StringsKt.isBlank(avatarUrl)) {
                    VectorImage downloadIcon = AppIcons.download();
                    composer.startReplaceGroup(1845665687);
                    boolean scopeChangedForSave = composer.changedInstance(taskScope);
                    Context context = (Context) this.host;
                    // The checks are joined with | rather than ||, so every changed and
                    // changedInstance call runs on each pass. The save action is rebuilt when the
                    // scope, context, URL or user object differs from the previous pass.
                    boolean saveChanged = scopeChangedForSave | composer.changedInstance(context) | composer.changed(avatarUrl)
                            | composer.changedInstance(user);
                    Object rememberedSave = composer.rememberedValue();
                    if (saveChanged || rememberedSave == empty) {
                        // The save action is built with mode 1 and the avatar URL. It is rebuilt
                        // when a different user object arrives, so it does not keep an older
                        // profile's URL.
                        rememberedSave = new LaunchAction(taskScope, context, avatarUrl, user, 1);
                        composer.updateRememberedValue(rememberedSave);
                    }
                    Function0 onSaveAvatar = (Function0) rememberedSave;
                    composer.end(false);
                    Widgets.secondaryButton("\u0630\u062e\u06cc\u0631\u0647\u0654 \u0639\u06a9\u0633 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u0628\u0627 \u06a9\u06cc\u0641\u06cc\u062a \u06a9\u0627\u0645\u0644",
                            downloadIcon, false, null, onSaveAvatar, composer, 6, 12);
                }
                composer.end(false);
                composer.startReplaceGroup(-1429947216);
                // The private-account notice depends on "isPrivate". optBoolean gives false when
                // the key is absent, so a missing flag shows no notice.
                if (user.optBoolean("isPrivate")) {
                    TextStyleSpec privateStyle = TextStyles.regular(12.5F, 2, secondary, false);
                    Texts.text("\u0627\u06cc\u0646 \u062d\u0633\u0627\u0628 \u062e\u0635\u0648\u0635\u06cc \u0627\u0633\u062a\u061b \u067e\u0633\u062a\u200c\u0647\u0627 \u0628\u062f\u0648\u0646 \u0648\u0631\u0648\u062f \u0642\u0627\u0628\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u06cc\u0633\u062a\u0646\u062f.",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, privateStyle, composer, 6,
                            0, 65534);
                }
                composer.end(false);
                // Takes the user's "recent_posts" first. If that list is empty, it uses the
                // response's top-level "posts" instead. When both are empty, the section title and
                // the grid are both skipped.
                Collection posts = JsonUtils.objects(user, "recent_posts");
                if (posts.isEmpty()) {
                    posts = JsonUtils.objects(response, "posts");
                }
                composer.startReplaceGroup(-1429939341);
                if (!posts.isEmpty()) {
                    Widgets.sectionTitle("\u067e\u0633\u062a\u200c\u0647\u0627\u06cc \u0627\u062e\u06cc\u0631", composer, 6);
                    // Splits the posts into rows of at most three. Seven posts give rows of 3, 3
                    // and 1, and each row becomes its own row node.
                    for (List row : (List<List>) CollectionsKt.chunked(posts, 3)) {
                        HorizontalArrangement rowStart = Arrangements.START;
                        // Each grid row spaces its tiles 6 units apart and aligns them to the top.
                        RowPolicy postRowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(6), Alignments.TOP,
                                composer, 6);
                        int rowKeyHash = composer.compoundKeyHash;
                        LocalValueMap rowLocals = composer.currentLocalMap();
                        UiModifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
                        NodeCompanion.INSTANCE.getClass();
                        NodeConstructor rowConstructor = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, postRowPolicy);
                        NodeUpdater.set(composer, NodeOps.SET_LOCALS, rowLocals);
                        NodeSetter rowSetKeyHash = NodeOps.SET_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                        }
                        NodeUpdater.set(composer, NodeOps.SET_MODIFIER, rowModifier);
                        composer.startReplaceGroup(-496698214);
                        // Draws one tile per post in this row. Each tile is a weighted, rounded
                        // box holding the thumbnail and, for videos, a play icon, and tapping it
                        // runs a remembered action.
                        for (JSONObject post : (List<JSONObject>) row) {
                            UiModifier tileModifier = DrawUtils.clip(
                                    androidx.compose.foundation.layout.a_2.b(rowScope.weight(modifier, true), 1.0F),
                                    CornerShapes.rounded(10));
                            composer.startReplaceGroup(89423168);
                            ActionHandler handler = (ActionHandler) this.extra;
                            boolean openChanged = composer.changedInstance(handler) | composer.changedInstance(post);
                            Object rememberedOpen = composer.rememberedValue();
                            // The tap action is rebuilt when the handler or the post object
                            // changes. It is created as a DeferredAction with the handler, code 5
                            // and the post.
                            if (openChanged || rememberedOpen == empty) {
                                rememberedOpen = new DeferredAction(handler, 5, post);
                                composer.updateRememberedValue(rememberedOpen);
                            }
                            Function0 onOpenPost = (Function0) rememberedOpen;
                            composer.end(false);
                            UiModifier clickableTile = androidx.compose.foundation.a_2.e(tileModifier, false, null, onOpenPost, 7);
                            BoxAlignment topStart = Alignments.TOP_START;
                            // The tile box stacks its children from the top-start corner, so the
                            // play icon is drawn over the thumbnail rather than beside it.
                            MeasureRule tilePolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                            int tileKeyHash = composer.compoundKeyHash;
                            LocalValueMap tileLocals = composer.currentLocalMap();
                            UiModifier tileMaterialized = ModifierMaterializer.materialize(composer, clickableTile);
                            NodeCompanion.INSTANCE.getClass();
                            NodeConstructor tileConstructor = NodeOps.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(tileConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, tilePolicy);
                            NodeUpdater.set(composer, NodeOps.SET_LOCALS, tileLocals);
                            NodeSetter tileSetKeyHash = NodeOps.SET_KEY_HASH;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), tileKeyHash)) {
                                ComposeHelpers.applyKeyHash(tileKeyHash, composer, tileKeyHash, tileSetKeyHash);
                            }
                            NodeUpdater.set(composer, NodeOps.SET_MODIFIER, tileMaterialized);
                            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                            RemoteImage.render(FileUtils.imageUrl(JsonUtils.string(post, "thumbnail")),
                                    androidx.compose.foundation.layout.c_2.b, false, 360, composer, 3120, 4);
                            composer.startReplaceGroup(-1337979868);
                            // The play icon is added only when "type" equals "video" exactly. Any
                            // other value, or an empty one, leaves the thumbnail alone.
                            if (JsonUtils.string(post, "type").equals("video")) {
                                VectorImage playIcon = JsonUtils.playIcon();
                                long tint = Colors.OVERLAY_TINT;
                                IconComposables.icon(playIcon, null,
                                        androidx.compose.foundation.layout.c_2.g(
                                                androidx.compose.foundation.layout.a_2.d(boxScope.a(topStart), 4), 20),
                                        tint, composer, 3120, 0);
                            }
                            composer.end(false);
                            // Closes the tile box. The end(false) after the loop then closes the
                            // group opened around the tiles of this row.
                            composer.end(true);
                        }
                        composer.end(false);
                        composer.startReplaceGroup(-496681060);
                        // pad incomplete rows so every tile keeps a third of the width
                        int missing = 3 - row.size();
                        for (int filler = 0; filler < missing; filler++) {
                            Spacers.spacer(composer, rowScope.weight(modifier, true));
                        }
                        composer.end(false);
                        // Closes the grid row node opened for this chunk before the next chunk
                        // starts.
                        composer.end(true);
                    }
                }
                // Closes the posts replace group whether or not any posts were drawn, keeping the
                // group structure the same for empty and non-empty lists.
                composer.end(false);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on variant. Variant 0 renders the post download page inline and variant 1
     * delegates to ProfileContent. Any other value renders the ticket page. The locals at the top
     * copy the shared fields once, and the casts applied to them later depend on which branch
     * runs.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        StateValue flagValue = flagState;
        EmptyMarker empty = ComposerKeys.EMPTY;
        Palette colors = palette;
        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Object extraValue = this.extra;
        Object hostValue = this.host;
        Object dataValue = data;
        switch (variant) {
            case 0:
                {
                    PageColumnScope scopeReceiver = (PageColumnScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scopeReceiver, "$this$Page");
                    // Uses the same skip rule as the profile page. Bit 0x10 must be set, bit 0x01
                    // must be clear, and the composer must report that it may skip.
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-2030249133);
                        StateValue postState = valueState;
                        // When a post is present, group -2030249133 is closed at once and the
                        // method returns after drawing the post. Otherwise the error or loading
                        // row is drawn inside a nested group, and both groups are closed before
                        // falling through to return.
                        if ((PostInfo) postState.getValue() != null) {
                            composer.end(false);
                            PostInfo post = (PostInfo) postState.getValue();
                            Intrinsics.checkNotNull(post);
                            composer.startReplaceGroup(-2030243781);
                            String username = post.username;
                            // The handle line appears only when the post carries a non-blank
                            // username, which is shown with an "@" prefix.
                            if (!StringsKt.isBlank(username)) {
                                Texts.text("@".concat(username), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                        0, null, TextStyles.emphasized(15.0F, colors.textPrimary, true), composer, 0, 0, 65534);
                            }
                            composer.end(false);
                            composer.startReplaceGroup(-2030240835);
                            ArrayList media = post.media;
                            int size = media.size();
                            CoroutineScope taskScope = scope;
                            Context context = (Context) hostValue;
                            // The save-all button is offered only for posts with more than one
                            // media item. A post with one item shows just that item's own save
                            // button.
                            if (size > 1) {
                                // The label is a fixed prefix followed by the formatted media
                                // count in parentheses.
                                String saveAllLabel = "\u0630\u062e\u06cc\u0631\u0647\u0654 \u0647\u0645\u0647 ("
                                        + DrawUtils.formatCount(media.size()) + ")";
                                VectorImage downloadIcon = AppIcons.download();
                                composer.startReplaceGroup(-2030237642);
                                boolean saveAllChanged = composer.changedInstance(post)
                                        | composer.changedInstance((ResultLauncher) dataValue)
                                        | composer.changedInstance(taskScope) | composer.changedInstance(context);
                                Object remembered = composer.rememberedValue();
                                // The save-all action is rebuilt when the post, launcher, scope or
                                // context differs. It also captures the download map and the post
                                // state, which are not part of the check.
                                if (saveAllChanged || remembered == empty) {
                                    ResultLauncher launcher = (ResultLauncher) dataValue;
                                    DownloadMap downloads = (DownloadMap) extraValue;
                                    Context saveContext = (Context) hostValue;
                                    MutableStateValue stateForSave = valueState;
                                    remembered = new LoadThumbnailsAction(post, downloads, launcher, taskScope, saveContext,
                                            stateForSave);
                                    composer.updateRememberedValue(remembered);
                                }
                                Function0 onSaveAll = (Function0) remembered;
                                composer.end(false);
                                Widgets.primaryButton(saveAllLabel, downloadIcon, false, null, onSaveAll, composer, 0, 12);
                            }
                            composer.end(false);
                            composer.startReplaceGroup(-2030233694);
                            // Iterates the media with a manual index, starting from 0. The index
                            // is the key into the download map and a rebuild input for each item's
                            // save action.
                            Iterator iterator = media.iterator();
                            int index = 0;
                            HorizontalAlignment start;
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                start = Alignments.START;
                                if (!hasNext) {
                                    break;
                                }
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                // The index only grows. If it ever wraps past Integer.MAX_VALUE
                                // and turns negative, throwIndexOverflow throws instead of keying
                                // the map with a negative number.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                // Each element of post.media is treated as a BitmapCache. Its url,
                                // width, height and isVideo drive the preview and the save label
                                // below.
                                BitmapCache item = (BitmapCache) next;
                                UiModifier fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                                float spacing = 8;
                                UiModifier padded = Widgets.screenPadding(fullWidth, 18, spacing, composer, 0);
                                HorizontalArrangement startArrangement = Arrangements.START;
                                // Each media item becomes a column whose children (preview box and
                                // status line) are spaced 8 units apart and aligned to the start.
                                ColumnPolicy itemPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(spacing),
                                        start, composer, 6);
                                int itemKeyHash = composer.compoundKeyHash;
                                LocalValueMap itemLocals = composer.currentLocalMap();
                                UiModifier itemModifier = ModifierMaterializer.materialize(composer, padded);
                                NodeCompanion.INSTANCE.getClass();
                                NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                                NodeUpdater.set(composer, setPolicy, itemPolicy);
                                NodeSetter setLocals = NodeOps.SET_LOCALS;
                                NodeUpdater.set(composer, setLocals, itemLocals);
                                NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), itemKeyHash)) {
                                    ComposeHelpers.applyKeyHash(itemKeyHash, composer, itemKeyHash, setKeyHash);
                                }
                                NodeSetter setModifier = NodeOps.SET_MODIFIER;
                                NodeUpdater.set(composer, setModifier, itemModifier);
                                MeasureRule previewPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false);
                                int previewKeyHash = composer.compoundKeyHash;
                                LocalValueMap previewLocals = composer.currentLocalMap();
                                UiModifier previewModifier = ModifierMaterializer.materialize(composer, modifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(composer, setPolicy, previewPolicy);
                                NodeUpdater.set(composer, setLocals, previewLocals);
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), previewKeyHash)) {
                                    ComposeHelpers.applyKeyHash(previewKeyHash, composer, previewKeyHash, setKeyHash);
                                }
                                NodeUpdater.set(composer, setModifier, previewModifier);
                                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                                // The preview URL goes through FileUtils.imageUrl before being
                                // handed to RemoteImage.render, like every other image on these
                                // pages.
                                String imageUrl = FileUtils.imageUrl(item.url);
                                UiModifier imageWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                                int width = item.width;
                                int height;
                                float ratio;
                                // The aspect ratio is the item's width over its height, limited to
                                // the range 0.5 to 2.0. For example, 1080 by 1350 gives 0.8, and
                                // 1080 by 4000 gives 0.27, which is raised to 0.5. A zero or
                                // missing dimension gives 1.0.
                                if (width > 0 && (height = item.height) > 0) {
                                    ratio = RangesKt.coerceIn((float) width / height, 0.5F, 2.0F);
                                } else {
                                    ratio = 1.0F;
                                }
                                RemoteImage.render(imageUrl,
                                        DrawUtils.clip(androidx.compose.foundation.layout.a_2.b(imageWidth, ratio),
                                                CornerShapes.rounded(14)),
                                        false, 1080, composer, 3072, 4);
                                composer.startReplaceGroup(-107000472);
                                // Video items get a play icon over the preview, placed with
                                // Alignments.CENTER inside the preview box.
                                if (item.isVideo()) {
                                    VectorImage playIcon = JsonUtils.playIcon();
                                    long tint = Colors.OVERLAY_TINT;
                                    IconComposables.icon(playIcon, null,
                                            androidx.compose.foundation.layout.c_2.g(boxScope.a(Alignments.CENTER), 54), tint,
                                            composer, 3120, 0);
                                }
                                composer.end(false);
                                // Closes the preview box. The item's column stays open for the
                                // status line below.
                                composer.end(true);
                                Integer key = index;
                                DownloadMap downloads = (DownloadMap) extraValue;
                                // Progress is looked up by item index. A missing entry shows the
                                // save button, and 1 or more shows the done text. A negative value
                                // shows an indeterminate bar. Anything else draws a linear bar at
                                // that fraction, so 0.4 gives a bar 40 percent full.
                                Float progress = (Float) downloads.get(key);
                                if (progress == null) {
                                    composer.startReplaceGroup(-597676304);
                                    // The save label is chosen by isVideo, with one fixed string
                                    // for videos and another for images.
                                    String saveLabel = item.isVideo()
                                            ? "\u0630\u062e\u06cc\u0631\u0647\u0654 \u0648\u06cc\u062f\u06cc\u0648"
                                            : "\u0630\u062e\u06cc\u0631\u0647\u0654 \u0639\u06a9\u0633";
                                    VectorImage downloadIcon = AppIcons.download();
                                    composer.startReplaceGroup(-597673545);
                                    ResultLauncher launcher = (ResultLauncher) dataValue;
                                    boolean launcherChanged = composer.changedInstance(launcher)
                                            | composer.changedInstance(taskScope);
                                    Context saveContext = (Context) hostValue;
                                    // The save action is rebuilt when the launcher, scope,
                                    // context, index or item differs. changedInt compares the
                                    // index as a plain int, and changed compares the item.
                                    boolean saveChanged = launcherChanged | composer.changedInstance(saveContext)
                                            | composer.changedInt(index) | composer.changed(item);
                                    Object remembered = composer.rememberedValue();
                                    if (saveChanged || remembered == empty) {
                                        MutableStateValue stateForSave = valueState;
                                        // The per-item action receives the index together with the
                                        // download map, so the progress it records lands under the
                                        // same key this loop reads.
                                        remembered = new LoadThumbnailAction(index, stateForSave, downloads, item, saveContext,
                                                launcher, taskScope);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    Function0 onSave = (Function0) remembered;
                                    composer.end(false);
                                    Widgets.secondaryButton(saveLabel, downloadIcon, false, null, onSave, composer, 0, 12);
                                    composer.end(false);
                                } else if (progress >= 1.0F) {
                                    // A finished item shows a fixed text in the success colour
                                    // instead of a button.
                                    composer.startReplaceGroup(-597672001);
                                    Texts.text("\u0630\u062e\u06cc\u0631\u0647 \u0634\u062f \u2713", null, 0L, 0L, null,
                                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                            TextStyles.emphasized(13.0F, colors.success, true), composer, 6, 0, 65534);
                                    composer.end(false);
                                } else if (progress < 0.0F) {
                                    composer.startReplaceGroup(-597669255);
                                    // A negative progress value draws an indeterminate linear bar,
                                    // which takes no fraction.
                                    ProgressIndicators.indeterminateLinear(
                                            androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 0L, 0L, 0, 0.0F,
                                            composer, 6);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-597666761);
                                    composer.startReplaceGroup(-597665713);
                                    boolean progressChanged = composer.changed(progress);
                                    Object remembered = composer.rememberedValue();
                                    // The progress lambda is rebuilt whenever the progress value
                                    // changes, so the bar always reads the latest fraction from
                                    // the map.
                                    if (progressChanged || remembered == empty) {
                                        remembered = new ProgressLambda(1, progress);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    Function0 progressValue = (Function0) remembered;
                                    composer.end(false);
                                    ProgressIndicators.linear(progressValue,
                                            androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 0L, 0L, 0, 0.0F, null,
                                            composer, 48);
                                    composer.end(false);
                                }
                                // Closes the column for this media item before the index advances
                                // to the next one.
                                composer.end(true);
                                index = nextIndex;
                            }
                            composer.end(false);
                            composer.startReplaceGroup(-2030200288);
                            String caption = post.caption;
                            // The caption block appears only for a non-blank caption. It holds a
                            // title, the caption text and a copy button, plus a copy-tags button
                            // when any hashtags are found.
                            if (!StringsKt.isBlank(caption)) {
                                UiModifier captionArea = Widgets.screenPadding(
                                        androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 0.0F, 0.0F, composer, 3);
                                HorizontalArrangement startArrangement = Arrangements.START;
                                float spacing = 8;
                                // The caption column spaces its children 8 units apart and uses
                                // the start alignment kept from the media loop.
                                ColumnPolicy captionPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(spacing),
                                        start, composer, 6);
                                int captionKeyHash = composer.compoundKeyHash;
                                LocalValueMap captionLocals = composer.currentLocalMap();
                                UiModifier captionModifier = ModifierMaterializer.materialize(composer, captionArea);
                                NodeCompanion.INSTANCE.getClass();
                                NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                                NodeUpdater.set(composer, setPolicy, captionPolicy);
                                NodeSetter setLocals = NodeOps.SET_LOCALS;
                                NodeUpdater.set(composer, setLocals, captionLocals);
                                NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), captionKeyHash)) {
                                    ComposeHelpers.applyKeyHash(captionKeyHash, composer, captionKeyHash, setKeyHash);
                                }
                                NodeSetter setModifier = NodeOps.SET_MODIFIER;
                                NodeUpdater.set(composer, setModifier, captionModifier);
                                Texts.text("\u06a9\u067e\u0634\u0646", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                        0, false, 0, 0, null, TextStyles.emphasized(13.0F, colors.textSecondary, true), composer,
                                        6, 0, 65534);
                                TextStyleSpec captionStyle = TextStyles.regular(14.0F, 2, colors.textPrimary, false);
                                Texts.text(post.caption, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, captionStyle, composer, 0, 0, 65534);
                                // The action row spaces its buttons 8 units apart. Each button
                                // takes an equal weighted share of the row.
                                RowPolicy actionsPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(spacing),
                                        Alignments.TOP, composer, 6);
                                int actionsKeyHash = composer.compoundKeyHash;
                                LocalValueMap actionsLocals = composer.currentLocalMap();
                                UiModifier actionsModifier = ModifierMaterializer.materialize(composer, modifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(composer, setPolicy, actionsPolicy);
                                NodeUpdater.set(composer, setLocals, actionsLocals);
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                                    ComposeHelpers.applyKeyHash(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
                                }
                                NodeUpdater.set(composer, setModifier, actionsModifier);
                                VectorImage copyIcon = FileUtils.contentCopyIcon;
                                // The copy icon is built from its path only when the static
                                // FileUtils.contentCopyIcon is still null. The result is stored
                                // there, so later passes and other pages reuse the same image.
                                if (copyIcon == null) {
                                    VectorBuilder builder = new VectorBuilder("Filled.ContentCopy", false);
                                    int fillType = VectorDefaults.FILL_TYPE;
                                    long pathColor = Colors.ICON_FILL;
                                    SolidFill fill = new SolidFill(pathColor);
                                    VectorPathBuilder path = new VectorPathBuilder(1);
                                    path.moveTo(16.0F, 1.0F);
                                    path.lineTo(4.0F, 1.0F);
                                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                    path.verticalLineToRelative(14.0F);
                                    path.horizontalLineToRelative(2.0F);
                                    path.lineTo(4.0F, 3.0F);
                                    path.horizontalLineToRelative(12.0F);
                                    path.lineTo(16.0F, 1.0F);
                                    path.close();
                                    path.moveTo(19.0F, 5.0F);
                                    path.lineTo(8.0F, 5.0F);
                                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                    path.verticalLineToRelative(14.0F);
                                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                    path.horizontalLineToRelative(11.0F);
                                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                    path.lineTo(21.0F, 7.0F);
                                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                    path.close();
                                    path.moveTo(19.0F, 21.0F);
                                    path.lineTo(8.0F, 21.0F);
                                    path.lineTo(8.0F, 7.0F);
                                    path.horizontalLineToRelative(11.0F);
                                    path.verticalLineToRelative(14.0F);
                                    path.close();
                                    VectorBuilder.addPath(builder, path.nodes, fill);
                                    copyIcon = builder.build();
                                    FileUtils.contentCopyIcon = copyIcon;
                                }
                                UiModifier copyCaptionModifier = rowScope.weight(modifier, true);
                                composer.startReplaceGroup(-597649726);
                                // The copy-caption action is rebuilt when the context or the post
                                // changes. It is created with code 3 and the post.
                                boolean copyChanged = composer.changedInstance(context) | composer.changedInstance(post);
                                Object remembered = composer.rememberedValue();
                                if (copyChanged || remembered == empty) {
                                    remembered = new DeferredAction(context, 3, post);
                                    composer.updateRememberedValue(remembered);
                                }
                                Function0 onCopyCaption = (Function0) remembered;
                                composer.end(false);
                                Widgets.secondaryButton("\u06a9\u067e\u06cc \u06a9\u067e\u0634\u0646", copyIcon, false,
                                        copyCaptionModifier, onCopyCaption, composer, 6, 4);
                                // collect the hashtags found in the caption
                                Regex hashtagPattern = new Regex("#[\\p{L}\\p{N}_]+");
                                if (caption.length() < 0) {
                                    String message = "Start index out of bounds: 0, input length: " + caption.length();
                                    throw new IndexOutOfBoundsException(message);
                                }
                                // findAll starts at index 0 and returns each match of "#" followed
                                // by one or more letters, digits or underscores. For "go
                                // #beach_day now #2!" it yields "#beach_day" and "#2", and each
                                // match is then mapped through ValueMapper.
                                Sequence matches = hashtagPattern.findAll(caption, 0);
                                ValueMapper valueMapper = new ValueMapper(1);
                                Iterator tagIterator = SequencesKt.map(matches, valueMapper).iterator();
                                Collection tags;
                                // Collects the mapped matches in caption order. No match gives
                                // EmptyList and exactly one gives a single-element list from
                                // Widgets.listOfOne. Two or more are copied into a new ArrayList.
                                if (!tagIterator.hasNext()) {
                                    tags = EmptyList.INSTANCE;
                                } else {
                                    Object firstTag = tagIterator.next();
                                    if (!tagIterator.hasNext()) {
                                        tags = Widgets.listOfOne(firstTag);
                                    } else {
                                        ArrayList list = new ArrayList<>();
                                        list.add(firstTag);
                                        while (tagIterator.hasNext()) {
                                            list.add(tagIterator.next());
                                        }
                                        tags = list;
                                    }
                                }
                                composer.startReplaceGroup(-597646729);
                                // The copy-tags button is drawn only when at least one hashtag was
                                // found.
                                if (!tags.isEmpty()) {
                                    VectorImage tagIcon = Widgets.tagIcon;
                                    // The tag icon is built once and then cached in the static
                                    // Widgets.tagIcon, in the same way as the copy icon.
                                    if (tagIcon == null) {
                                        VectorBuilder builder = new VectorBuilder("Filled.Tag", false);
                                        int fillType = VectorDefaults.FILL_TYPE;
                                        long pathColor = Colors.ICON_FILL;
                                        SolidFill fill = new SolidFill(pathColor);
                                        VectorPathBuilder path = new VectorPathBuilder(1);
                                        path.moveTo(20.0F, 10.0F);
                                        path.lineTo(20.0F, 8.0F);
                                        path.horizontalLineToRelative(-4.0F);
                                        path.lineTo(16.0F, 4.0F);
                                        path.horizontalLineToRelative(-2.0F);
                                        path.verticalLineToRelative(4.0F);
                                        path.horizontalLineToRelative(-4.0F);
                                        path.lineTo(10.0F, 4.0F);
                                        path.lineTo(8.0F, 4.0F);
                                        path.verticalLineToRelative(4.0F);
                                        path.lineTo(4.0F, 8.0F);
                                        path.verticalLineToRelative(2.0F);
                                        path.horizontalLineToRelative(4.0F);
                                        path.verticalLineToRelative(4.0F);
                                        path.lineTo(4.0F, 14.0F);
                                        path.verticalLineToRelative(2.0F);
                                        path.horizontalLineToRelative(4.0F);
                                        path.verticalLineToRelative(4.0F);
                                        path.horizontalLineToRelative(2.0F);
                                        path.verticalLineToRelative(-4.0F);
                                        path.horizontalLineToRelative(4.0F);
                                        path.verticalLineToRelative(4.0F);
                                        path.horizontalLineToRelative(2.0F);
                                        path.verticalLineToRelative(-4.0F);
                                        path.horizontalLineToRelative(4.0F);
                                        path.verticalLineToRelative(-2.0F);
                                        path.horizontalLineToRelative(-4.0F);
                                        path.verticalLineToRelative(-4.0F);
                                        path.horizontalLineToRelative(4.0F);
                                        path.close();
                                        path.moveTo(14.0F, 14.0F);
                                        path.horizontalLineToRelative(-4.0F);
                                        path.verticalLineToRelative(-4.0F);
                                        path.horizontalLineToRelative(4.0F);
                                        path.verticalLineToRelative(4.0F);
                                        path.close();
                                        VectorBuilder.addPath(builder, path.nodes, fill);
                                        tagIcon = Widgets.tagIcon = builder.build();
                                    }
                                    UiModifier copyTagsModifier = rowScope.weight(modifier, true);
                                    composer.startReplaceGroup(-597643474);
                                    // The copy-tags action is rebuilt when the context or the tags
                                    // collection instance changes. It is created with code 4 and
                                    // the tag list.
                                    boolean tagsChanged = composer.changedInstance(context) | composer.changedInstance(tags);
                                    Object rememberedTags = composer.rememberedValue();
                                    if (tagsChanged || rememberedTags == empty) {
                                        rememberedTags = new DeferredAction(context, 4, tags);
                                        composer.updateRememberedValue(rememberedTags);
                                    }
                                    Function0 onCopyTags = (Function0) rememberedTags;
                                    composer.end(false);
                                    Widgets.secondaryButton("\u06a9\u067e\u06cc \u0647\u0634\u062a\u06af\u200c\u0647\u0627", tagIcon,
                                            false, copyTagsModifier, onCopyTags, composer, 6, 4);
                                }
                                composer.end(false);
                                // The first end(true) closes the action row and the second closes
                                // the caption column.
                                composer.end(true);
                                composer.end(true);
                            }
                            composer.end(false);
                            String note = post.note;
                            // A non-blank note is drawn last in the secondary colour. The method
                            // then returns, so the error and loading branch below is not reached
                            // while a post exists.
                            if (!StringsKt.isBlank(note)) {
                                Texts.text(note, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        TextStyles.regular(12.0F, 2, colors.textSecondary, false), composer, 0, 0, 65534);
                            }
                            return unit;
                        }
                        // With no post yet, the error text is shown when the error state holds a
                        // message, and the loading row otherwise. The error takes precedence over
                        // loading.
                        if ((String) flagValue.getValue() != null) {
                            composer.startReplaceGroup(-2030248037);
                            String error = (String) flagValue.getValue();
                            // The value was just checked to be non-null, so this check only
                            // confirms that the second read still returns a message.
                            Intrinsics.checkNotNull(error);
                            Texts.text(error, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    TextStyles.regular(14.0F, 2, colors.error, false), composer, 0, 0, 65534);
                        } else {
                            composer.startReplaceGroup(-2030246327);
                            Widgets.loadingRow("\u062f\u0631 \u062d\u0627\u0644\u0650 \u062f\u0631\u06cc\u0627\u0641\u062a", composer, 6);
                        }
                        composer.end(false);
                        composer.end(false);
                    }
                    return unit;
                }
            case 1:
                return ProfileContent(receiver, composerArg, changedArg);
            default:
                {
                    PageColumnScope scopeReceiver = (PageColumnScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scopeReceiver, "$this$Page");
                    // If the receiver bits (changed & 6) are zero, the receiver is compared and
                    // the flags gain 4 when it changed or 2 when it did not. Skipping needs (flags
                    // & 0x13) == 18. For changed = 16 with an unchanged receiver the flags become
                    // 18, so the page is skipped. With a changed receiver they become 20, which
                    // masks to 16, so the page renders.
                    if ((((changed & 6) == 0 ? changed | (composer.changed(scopeReceiver) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(994455822);
                        JSONObject ticket = (JSONObject) dataValue;
                        // A null ticket means the ticket has not arrived yet. A circular indicator
                        // is drawn, aligned to the horizontal centre of the page column, instead
                        // of the thread.
                        if (ticket == null) {
                            ProgressIndicators.circular(scopeReceiver.align(modifier, Alignments.CENTER_HORIZONTALLY), 0L,
                                    0.0F, 0L, 0, composer, 0, 30);
                            composer.end(false);
                        } else {
                            composer.end(false);
                            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                            HorizontalArrangement startArrangement = Arrangements.START;
                            // The header row spaces the subject and the status chip 8 units apart
                            // and centres them vertically. The subject is weighted, so the chip
                            // keeps its own width.
                            RowPolicy headerPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8), centerVertically,
                                    composer, 54);
                            int headerKeyHash = composer.compoundKeyHash;
                            LocalValueMap headerLocals = composer.currentLocalMap();
                            UiModifier headerModifier = ModifierMaterializer.materialize(composer, modifier);
                            NodeCompanion.INSTANCE.getClass();
                            NodeConstructor headerConstructor = NodeOps.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(headerConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, headerPolicy);
                            NodeUpdater.set(composer, NodeOps.SET_LOCALS, headerLocals);
                            NodeSetter headerSetKeyHash = NodeOps.SET_KEY_HASH;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                                ComposeHelpers.applyKeyHash(headerKeyHash, composer, headerKeyHash, headerSetKeyHash);
                            }
                            NodeUpdater.set(composer, NodeOps.SET_MODIFIER, headerModifier);
                            String subject = JsonUtils.string(ticket, "subject");
                            TextStyleSpec subjectStyle = TextStyles.emphasized(16.0F, colors.textPrimary, true);
                            Texts.text(subject, rowScope.weight(modifier, true), 0L, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, subjectStyle, composer, 0, 0, 65532);
                            // The chip shows the "statusFa" text, while its colour comes from
                            // StatusStyles.colorFor applied to the raw "status" value.
                            Widgets.statusChip(JsonUtils.string(ticket, "statusFa"),
                                    StatusStyles.colorFor(JsonUtils.string(ticket, "status")), null, composer, 0);
                            composer.end(true);
                            composer.startReplaceGroup(994469991);
                            // Draws one block per entry in "messages", in the order the ticket
                            // lists them.
                            for (JSONObject message : (List<JSONObject>) JsonUtils.objects(ticket, "messages")) {
                                // A message counts as the user's only when "who" equals "user"
                                // exactly. Any other value is drawn as a support message, with its
                                // column aligned to the end.
                                boolean fromUser = JsonUtils.string(message, "who").equals("user");
                                UiModifier fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                                HorizontalAlignment start = Alignments.START;
                                HorizontalAlignment side;
                                if (fromUser) {
                                    side = start;
                                } else {
                                    side = Alignments.END;
                                }
                                ColumnPolicy messagePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, side,
                                        composer, 0);
                                int messageKeyHash = composer.compoundKeyHash;
                                LocalValueMap messageLocals = composer.currentLocalMap();
                                UiModifier messageModifier = ModifierMaterializer.materialize(composer, fullWidth);
                                NodeCompanion.INSTANCE.getClass();
                                NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                                NodeUpdater.set(composer, setPolicy, messagePolicy);
                                NodeSetter setLocals = NodeOps.SET_LOCALS;
                                NodeUpdater.set(composer, setLocals, messageLocals);
                                NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), messageKeyHash)) {
                                    ComposeHelpers.applyKeyHash(messageKeyHash, composer, messageKeyHash, setKeyHash);
                                }
                                NodeSetter setModifier = NodeOps.SET_MODIFIER;
                                NodeUpdater.set(composer, setModifier, messageModifier);
                                // The bubble's modifier chain uses the factor 0.88, rounded
                                // corners of 16 and a 12-unit argument. Its colour is the user or
                                // support bubble colour, chosen by sender.
                                UiModifier bubbleArea = androidx.compose.foundation.layout.a_2.d(
                                        androidx.compose.foundation.a_2.b(
                                                DrawUtils.clip(androidx.compose.foundation.layout.c_2.b(modifier, 0.88F),
                                                        CornerShapes.rounded(16)),
                                                fromUser ? colors.userBubble : colors.supportBubble, Shapes.RECTANGLE),
                                        12);
                                // Inside the bubble, the sender, body, optional attachment note
                                // and time are stacked 4 units apart and aligned to the start.
                                ColumnPolicy bubblePolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(4), start,
                                        composer, 6);
                                int bubbleKeyHash = composer.compoundKeyHash;
                                LocalValueMap bubbleLocals = composer.currentLocalMap();
                                UiModifier bubbleModifier = ModifierMaterializer.materialize(composer, bubbleArea);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(composer, setPolicy, bubblePolicy);
                                NodeUpdater.set(composer, setLocals, bubbleLocals);
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bubbleKeyHash)) {
                                    ComposeHelpers.applyKeyHash(bubbleKeyHash, composer, bubbleKeyHash, setKeyHash);
                                }
                                NodeUpdater.set(composer, setModifier, bubbleModifier);
                                // The sender label and its colour both follow fromUser. User
                                // messages use the secondary text colour and support messages use
                                // the accent colour.
                                String sender = fromUser ? "\u0634\u0645\u0627"
                                        : "\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc";
                                long secondary = colors.textSecondary;
                                Texts.text(sender, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        TextStyles.emphasized(11.5F, fromUser ? secondary : colors.accent, true), composer, 0,
                                        0, 65534);
                                Texts.text(JsonUtils.string(message, "body"), null, 0L, 0L, null, null, null, 0L, null, null,
                                        0L, 0, false, 0, 0, null, TextStyles.regular(14.0F, 2, colors.textPrimary, false),
                                        composer, 0, 0, 65534);
                                composer.startReplaceGroup(-719816834);
                                // The attachment line appears only when "hasImage" is true.
                                // optBoolean returns false when the key is absent.
                                if (message.optBoolean("hasImage")) {
                                    Texts.text("\ud83d\udcce \u062a\u0635\u0648\u06cc\u0631\u0650 \u067e\u06cc\u0648\u0633\u062a",
                                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                            TextStyles.regular(11.5F, 2, secondary, false), composer, 6, 0, 65534);
                                }
                                composer.end(false);
                                // "created" is in seconds
                                long createdMillis = message.optLong("created") * 1000;
                                // Formats with ICU using a Persian-language Iranian locale whose
                                // calendar keyword selects the Persian calendar. The pattern gives
                                // the day, the full month name and 24-hour hours and minutes. A
                                // new locale and formatter are created for each message on every
                                // pass.
                                ULocale locale = new ULocale("fa_IR@calendar=persian");
                                String createdText = new SimpleDateFormat("d MMMM\u060c HH:mm", locale)
                                        .format(new Date(createdMillis));
                                Intrinsics.checkNotNullExpressionValue(createdText, "format(...)");
                                Texts.text(createdText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, TextStyles.regular(10.5F, 2, secondary, false), composer, 0, 0, 65534);
                                // The first end(true) closes the bubble column and the second
                                // closes the message's full-width column.
                                composer.end(true);
                                composer.end(true);
                            }
                            composer.end(false);
                            // The whole reply area is hidden once "status" equals "closed"
                            // exactly. Any other status, including an empty one, keeps the reply
                            // box and its buttons.
                            if (!JsonUtils.string(ticket, "status").equals("closed")) {
                                MutableStateValue replyState = valueState;
                                String reply = (String) replyState.getValue();
                                composer.startReplaceGroup(994498004);
                                Object remembered = composer.rememberedValue();
                                // The reply change handler is created only when the slot is empty.
                                // It is then reused with the replyState it captured.
                                if (remembered == empty) {
                                    remembered = new StateUpdater(6, replyState);
                                    composer.updateRememberedValue(remembered);
                                }
                                Function1 onReplyChange = (Function1) remembered;
                                composer.end(false);
                                Widgets.textField(reply, onReplyChange,
                                        "\u062a\u0648\u0636\u06cc\u062d\u0650 \u0628\u06cc\u0634\u062a\u0631\u2026", 2,
                                        8, null, 0.0F, composer, 28080, 96);
                                // While sending is true, the loading row replaces the send and
                                // close buttons, so neither button is drawn until the flag clears.
                                if ((Boolean) flagValue.getValue()) {
                                    composer.startReplaceGroup(994500771);
                                    Widgets.loadingRow("\u062f\u0631 \u062d\u0627\u0644\u0650 \u0627\u0631\u0633\u0627\u0644",
                                            composer, 6);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(994503006);
                                    HorizontalArrangement rowStart = Arrangements.START;
                                    RowPolicy actionsPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10),
                                            Alignments.TOP, composer, 6);
                                    int actionsKeyHash = composer.compoundKeyHash;
                                    LocalValueMap actionsLocals = composer.currentLocalMap();
                                    UiModifier actionsModifier = ModifierMaterializer.materialize(composer, modifier);
                                    NodeCompanion.INSTANCE.getClass();
                                    NodeConstructor actionsConstructor = NodeOps.CONSTRUCTOR;
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(actionsConstructor);
                                    } else {
                                        composer.useNode();
                                    }
                                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, actionsPolicy);
                                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, actionsLocals);
                                    NodeSetter actionsSetKeyHash = NodeOps.SET_KEY_HASH;
                                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                                        ComposeHelpers.applyKeyHash(actionsKeyHash, composer, actionsKeyHash, actionsSetKeyHash);
                                    }
                                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, actionsModifier);
                                    // Send is enabled only when the reply trimmed of surrounding
                                    // whitespace has at least two characters. "  a " trims to "a",
                                    // which has length 1, so it stays disabled. "ok" enables it.
                                    boolean canSend = StringsKt.trim((String) replyState.getValue()).toString().length() >= 2;
                                    UiModifier sendModifier = rowScope.weight(modifier, true);
                                    composer.startReplaceGroup(1994622323);
                                    CoroutineScope taskScope = scope;
                                    boolean scopeChanged = composer.changedInstance(taskScope);
                                    String ticketId = (String) hostValue;
                                    // The send action is rebuilt when the scope or ticketId
                                    // changes. It also captures the sending flag, the reply state
                                    // and the ticket state, which are not part of the check.
                                    boolean sendChanged = scopeChanged | composer.changed(ticketId);
                                    Object rememberedSend = composer.rememberedValue();
                                    MutableStateValue ticketState = (MutableStateValue) extraValue;
                                    if (sendChanged || rememberedSend == empty) {
                                        MutableStateValue sendingState = flagState;
                                        SendAction send = new SendAction(taskScope, sendingState, ticketId, replyState,
                                                ticketState);
                                        composer.updateRememberedValue(send);
                                        rememberedSend = send;
                                    }
                                    Function0 onSend = (Function0) rememberedSend;
                                    composer.end(false);
                                    Widgets.primaryButton("\u0627\u0631\u0633\u0627\u0644", null, canSend, sendModifier, onSend,
                                            composer, 6, 2);
                                    UiModifier closeModifier = rowScope.weight(modifier, true);
                                    composer.startReplaceGroup(1994635465);
                                    // The close action is rebuilt under the same scope and
                                    // ticketId check. It receives the ticket state so that it can
                                    // be applied to the ticket this page shows.
                                    boolean closeChanged = composer.changedInstance(taskScope) | composer.changed(ticketId);
                                    Object rememberedClose = composer.rememberedValue();
                                    if (closeChanged || rememberedClose == empty) {
                                        rememberedClose = new CloseAction(taskScope, ticketId, ticketState);
                                        composer.updateRememberedValue(rememberedClose);
                                    }
                                    Function0 onClose = (Function0) rememberedClose;
                                    composer.end(false);
                                    Widgets.secondaryButton("\u0628\u0633\u062a\u0646\u0650 \u062f\u0631\u062e\u0648\u0627\u0633\u062a",
                                            null, false, closeModifier, onClose, composer, 6, 6);
                                    // end(true) closes the action row node, and end(false) closes
                                    // the group opened for the not-sending branch.
                                    composer.end(true);
                                    composer.end(false);
                                }
                            }
                        }
                    }
                    // Every path through the ticket branch ends here, including the skip path and
                    // the loading indicator path.
                    return unit;
                }
        }
    }

    /**
     * Sets up the profile lookup page. data holds the profile state that ProfileContent reads, and
     * extra holds the handler used for post taps.
     */
    public ProfilePage(Palette palette, CoroutineScope scope, MutableStateValue usernameState, MutableStateValue loadingState,
            MutableStateValue profileState, Context context, ActionHandler handler) {
        variant = 1;
        this.palette = palette;
        this.scope = scope;
        valueState = usernameState;
        flagState = loadingState;
        data = profileState;
        this.host = context;
        this.extra = handler;
    }

    /**
     * Sets up the ticket page. host holds the ticket id String rather than a Context, and extra
     * holds the ticket state that the send and close actions receive.
     */
    public ProfilePage(JSONObject ticket, Palette palette, MutableStateValue replyState, MutableStateValue sendingState,
            CoroutineScope scope, String ticketId, MutableStateValue ticketState) {
        variant = 2;
        data = ticket;
        this.palette = palette;
        valueState = replyState;
        flagState = sendingState;
        this.scope = scope;
        this.host = ticketId;
        this.extra = ticketState;
    }
}
