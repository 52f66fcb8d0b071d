/*
 * Builds one of two screens from a single Function3 that is called with a layout scope, a composer
 * and a change mask. Kind 0 emits a text field with a paste button, a download button, an optional
 * card offering the copied link, an info card, a banner and a closing text. Kind 1 emits a header
 * with an action, an optional error text, then the r0.a call, EmptyState or one row per ticket,
 * depending on the ticket list. Each constructor fixes kind and stores its arguments in the shared
 * fields, whose runtime types differ by kind, and invoke casts them back to those types. Click
 * handlers are DeferredAction or StateUpdater objects cached through composer.H and composer.Z and
 * rebuilt when their inputs report a change.
 */
package app.actions;

import C.H0_2;
import C.r0;
import C.t0_2;

import F.T0_2;
import F.U0_2;
import F.W_2;
import F.c0_2;
import F.n0_2;

import icons.Icons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import screens.Screens;

import theme.AppColors;

import Y.O_2;

import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.icu.util.ULocale;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import q.a0_2;
import q.b0_2;
import q.d0_2;

import util.JsonUtils;

/** Page content: kind 0 is the link download page, kind 1 the support tickets page. */
public final class SupportPage implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch of invoke: case 0 for the first constructor, and the default branch for
     * every other value, which the second constructor sets to 1.
     */
    public final int kind;
    /**
     * Palette shared by both branches; surface, primary, text, textMuted and alert are the colors
     * read from it.
     */
    public final AppColors state;
    /**
     * Holds the copied link String under kind 0, which may be null, and the Function0 handed to
     * SectionHeader under kind 1; invoke casts it to the type for its kind, so it must come from
     * the constructor of the same kind.
     */
    public final Object payload;
    /**
     * Under kind 0 this is the DownloadViewModel that two DeferredAction objects receive; under
     * kind 1 it is the c0_2 whose value is the ticket List.
     */
    public final Object source;
    /**
     * The Context given to the paste action under kind 0, and the Function1 put into each ticket's
     * DeferredAction under kind 1.
     */
    public final Object target;
    /**
     * Under kind 0 its value is the field text, read for the field, the link check and the blank
     * test; under kind 1 its value is an error String, null when there is none.
     */
    public final c0_2 textState;

    /**
     * Sets kind to 0; the parameter order differs from the field order, with source taking the
     * view model and target taking the context.
     */
    public SupportPage(AppColors state, String payload, viewmodel.DownloadViewModel source, Context context,
            c0_2 textState) {
        kind = 0;
        this.state = state;
        this.payload = payload;
        this.source = source;
        this.target = context;
        this.textState = textState;
    }

    /**
     * Arguments arrive as layout scope, composer and change mask; each branch casts all three,
     * rejects a null scope through checkNotNullParameter, and returns Unit.INSTANCE whether or not
     * anything was emitted.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Its a(modifier, true) call supplies the modifier for the input field, the ticket text
        // column and the spacer between a ticket's id and date.
        d0_2 rowScope = d0_2.a;
        // Sentinel compared with each value returned by composer.H(); when they are equal nothing
        // has been stored yet, so the action object is built and passed to composer.Z.
        W_2 empty = F.k_2.a;
        Object target = this.target;
        R.l_2 modifier = R.l_2.a;
        Object source = this.source;
        U0_2 textState = this.textState;
        AppColors colors = state;
        Object payload = this.payload;
        // The fields are first copied into locals typed loosely, and each branch then casts them
        // to the types its constructor stored.
        switch (kind) {
            case 0:
                {
                    q.v_2 scope = (q.v_2) arg1;
                    F.o_2 composer = (F.o_2) arg2;
                    int changed = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Page");
                    // With changed = 16, 16 & 0x11 is 16, so if composer.y() also returns true
                    // only composer.L() runs; with changed = 17 the masked value is 17 and the
                    // whole body runs.
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.L();
                    } else {
                        R.o_2 cardModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.a_2.a(t1.x_2.h(androidx.compose.foundation.layout.c_2.b(modifier,
                                1.0F), t.e_2.b(24)), colors.surface), 18);
                        q.b_2 startArrangement = q.j_2.a;
                        q.f_2 spacing = new q.f_2(10);
                        R.e_2 start = R.b_2.q;
                        // The group opened next for columnPolicy closes only at the second
                        // composer.q(true) after the download label, so the field row and the
                        // download button are emitted before it closes and the suggestion and info
                        // cards after it.
                        q.u_2 columnPolicy = q.s_2.a(spacing, start, composer, 6);
                        int hash = composer.N_3;
                        n0_2 locals = composer.m();
                        R.o_2 materialized = R.a_2.d(composer, cardModifier);
                        p0.k_2.b.getClass();
                        p0.i_2 constructor = p0.j_2.b;
                        // Every group here follows the same order: composer.T(), then
                        // composer.l(constructor) when composer.M is true or composer.c0()
                        // otherwise, then the policy, locals, hash and modifier setters; each T()
                        // is balanced later by one composer.q(true), five of each in this branch.
                        composer.T();
                        if (composer.M) {
                            composer.l(constructor);
                        } else {
                            composer.c0();
                        }
                        p0.h_2 setPolicy = p0.j_2.f;
                        F.d_2.O(composer, setPolicy, columnPolicy);
                        p0.h_2 setLocals = p0.j_2.e;
                        F.d_2.O(composer, setLocals, locals);
                        p0.h_2 setHash = p0.j_2.g;
                        // The hash setter runs only when composer.M is true or the value from
                        // composer.H() differs from hash; otherwise no call is made.
                        if (composer.M || !Intrinsics.areEqual(composer.H(), hash)) {
                            E0.r_2.r(hash, composer, hash, setHash);
                        }
                        p0.h_2 setModifier = p0.j_2.d;
                        F.d_2.O(composer, setModifier, materialized);
                        long contrastColor = Y.s_2.d;
                        // Heading text at size 14 styled with contrastColor, which is also the
                        // background color passed for the paste and download controls.
                        H0_2.b("\u0639\u06a9\u0633\u060c \u0648\u06cc\u062f\u06cc\u0648\u060c \u0631\u06cc\u0644\u0632 \u0648 \u0622\u0644\u0628\u0648\u0645 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u0631\u0627 \u0628\u062f\u0648\u0646 \u0648\u0631\u0648\u062f \u0628\u0647 \u062d\u0633\u0627\u0628 \u0630\u062e\u06cc\u0631\u0647 \u06a9\u0646\u06cc\u062f.",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                theme.TextStyles.title(14.0F, contrastColor, true), composer, 6, 0, 65534);
                        R.f_2 centerVertically = R.b_2.p;
                        b0_2 rowPolicy = a0_2.b(q.j_2.a, centerVertically, composer, 48);
                        int rowHash = composer.N_3;
                        n0_2 rowLocals = composer.m();
                        R.o_2 rowMaterialized = R.a_2.d(composer, modifier);
                        composer.T();
                        if (composer.M) {
                            composer.l(constructor);
                        } else {
                            composer.c0();
                        }
                        F.d_2.O(composer, setPolicy, rowPolicy);
                        F.d_2.O(composer, setLocals, rowLocals);
                        if (composer.M || !Intrinsics.areEqual(composer.H(), rowHash)) {
                            E0.r_2.r(rowHash, composer, rowHash, setHash);
                        }
                        F.d_2.O(composer, setModifier, rowMaterialized);
                        // value feeds only the field; the link check and the blank test below read
                        // textState again instead of reusing it.
                        String value = (String) textState.getValue();
                        // Each composer.Q(key) in this method is matched by a composer.q(false)
                        // once its cached or conditional part ends, so this group closes before
                        // InputField is called.
                        composer.Q(1548966944);
                        Object valueChange = composer.H();
                        if (valueChange == empty) {
                            // No input is checked before building it, so the StateUpdater stored
                            // on the first pass is reused whenever composer.H() returns it; it
                            // receives the textState holder.
                            valueChange = new StateUpdater(0, textState);
                            composer.Z(valueChange);
                        }
                        Function1 onValueChange = (Function1) valueChange;
                        composer.q(false);
                        // The modifier comes from rowScope.a(modifier, true), the same call later
                        // used for the ticket text column.
                        ui.Components.InputField(value, onValueChange,
                                "\u0644\u06cc\u0646\u06a9 \u067e\u0633\u062a \u06cc\u0627 \u0631\u06cc\u0644\u0632 \u0631\u0627 \u0628\u0686\u0633\u0628\u0627\u0646\u06cc\u062f",
                                0, 0, rowScope.a(modifier, true), 0.0F, composer, 432, 88);
                        q.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(8));
                        composer.Q(1548971796);
                        Context context = (Context) target;
                        // Rebuilt when composer.h(context) returns true or the slot still holds
                        // the sentinel, so a different Context produces a new DeferredAction with
                        // code 0.
                        boolean contextChanged = composer.h(context);
                        Object paste = composer.H();
                        if (contextChanged || paste == empty) {
                            paste = new DeferredAction(context, 0, textState);
                            composer.Z(paste);
                        }
                        Function0 onPaste = (Function0) paste;
                        composer.q(false);
                        R.o_2 pasteModifier = t1.x_2.h(modifier, t.e_2.a);
                        W1.h_2 shape = Y.n_2.a;
                        // The button's content lambda comes from N.g_2.b wrapping a
                        // SettingsContent of kind 0 bound to colors.
                        t0_2.d(onPaste, androidx.compose.foundation.a_2.b(pasteModifier, contrastColor, shape), false, null, null,
                                N.g_2.b(674837356, new SettingsContent(0, colors), composer), composer, 196608, 28);
                        composer.q(true);
                        R.o_2 downloadModifier = androidx.compose.foundation.a_2.b(t1.x_2.h(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(modifier,
                                1.0F), 48, Float.NaN), t.e_2.b(14)), contrastColor, shape);
                        // The false argument makes the match case-sensitive: text containing
                        // "instagram.com" gives true, while an upper-case host or an empty field
                        // gives false; the result is passed with onDownload into the modifier call
                        // below.
                        boolean isInstagramLink = StringsKt.contains((String) textState.getValue(), "instagram.com", false);
                        composer.Q(-491866822);
                        viewmodel.DownloadViewModel viewModel = (viewmodel.DownloadViewModel) source;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object download = composer.H();
                        if (viewModelChanged || download == empty) {
                            // Code 1 gets the view model and the textState holder, not the value
                            // read earlier, and is rebuilt when composer.h(viewModel) returns
                            // true.
                            download = new DeferredAction(viewModel, 1, textState);
                            composer.Z(download);
                        }
                        Function0 onDownload = (Function0) download;
                        composer.q(false);
                        R.o_2 downloadClickable = androidx.compose.foundation.a_2.e(downloadModifier, isInstagramLink, null, onDownload, 6);
                        // This row passes q.j_2.d and flag 54, where the field row passed q.j_2.a
                        // and 48.
                        b0_2 buttonPolicy = a0_2.b(q.j_2.d, centerVertically, composer, 54);
                        int buttonHash = composer.N_3;
                        n0_2 buttonLocals = composer.m();
                        R.o_2 buttonMaterialized = R.a_2.d(composer, downloadClickable);
                        composer.T();
                        if (composer.M) {
                            composer.l(constructor);
                        } else {
                            composer.c0();
                        }
                        F.d_2.O(composer, setPolicy, buttonPolicy);
                        F.d_2.O(composer, setLocals, buttonLocals);
                        if (composer.M || !Intrinsics.areEqual(composer.H(), buttonHash)) {
                            E0.r_2.r(buttonHash, composer, buttonHash, setHash);
                        }
                        F.d_2.O(composer, setModifier, buttonMaterialized);
                        H0_2.b("\u062f\u0631\u06cc\u0627\u0641\u062a", null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, theme.TextStyles.title(15.0F, colors.primary, true), composer, 6, 0, 65534);
                        // The first composer.q(true) closes the button group and the second the
                        // group opened for columnPolicy, in that order.
                        composer.q(true);
                        composer.q(true);
                        composer.Q(433792853);
                        long mutedColor = colors.textMuted;
                        long textColor = colors.text;
                        // Null when the kind-0 constructor received a null payload, which skips
                        // the card below.
                        String copiedLink = (String) payload;
                        // Offer the copied link while the input field is still blank
                        if (copiedLink != null && StringsKt.isBlank((String) textState.getValue())) {
                            // Example: payload "x" with field text "  " shows this card, since
                            // isBlank treats whitespace as blank; a null payload or any non-blank
                            // field text skips it.
                            R.o_2 suggestionCard = ui.Components.card(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 16, 12, composer, 0);
                            composer.Q(433795668);
                            // Both viewModel and the copied link decide whether the cached
                            // action is rebuilt, so the card fetches the link copied last.
                            boolean suggestionChanged = composer.h(viewModel) | composer.f(copiedLink);
                            Object useCopied = composer.H();
                            if (suggestionChanged || useCopied == empty) {
                                // Code 2 receives the copied String itself rather than textState.
                                useCopied = new DeferredAction(viewModel, 2, copiedLink);
                                composer.Z(useCopied);
                            }
                            Function0 onUseCopied = (Function0) useCopied;
                            composer.q(false);
                            // Passes false and flag 7, where the download control passed
                            // isInstagramLink and 6.
                            R.o_2 suggestionClickable = androidx.compose.foundation.a_2.e(suggestionCard, false, null, onUseCopied, 7);
                            q.u_2 suggestionPolicy = q.s_2.a(q.j_2.c, start, composer, 0);
                            int suggestionHash = composer.N_3;
                            n0_2 suggestionLocals = composer.m();
                            R.o_2 suggestionMaterialized = R.a_2.d(composer, suggestionClickable);
                            composer.T();
                            if (composer.M) {
                                composer.l(constructor);
                            } else {
                                composer.c0();
                            }
                            F.d_2.O(composer, setPolicy, suggestionPolicy);
                            F.d_2.O(composer, setLocals, suggestionLocals);
                            if (composer.M || !Intrinsics.areEqual(composer.H(), suggestionHash)) {
                                E0.r_2.r(suggestionHash, composer, suggestionHash, setHash);
                            }
                            F.d_2.O(composer, setModifier, suggestionMaterialized);
                            H0_2.b("\u0644\u06cc\u0646\u06a9\u06cc \u06a9\u067e\u06cc \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f",
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    theme.TextStyles.title(14.0F, textColor, true), composer, 6, 0, 65534);
                            H0_2.b("\u0628\u0632\u0646\u06cc\u062f \u062a\u0627 \u0647\u0645\u06cc\u0646 \u062d\u0627\u0644\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u0648\u062f.",
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    theme.TextStyles.body(12.0F, 2, mutedColor, false), composer, 6, 0, 65534);
                            // Closes the group opened for suggestionPolicy; the composer.q(false)
                            // after the if pairs with composer.Q(433792853) whether or not the
                            // card was emitted.
                            composer.q(true);
                        }
                        composer.q(false);
                        // Emitted for any field text, as are the banner and closing text after it;
                        // its three texts are spaced by q.f_2(6).
                        R.o_2 infoCard = ui.Components.card(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 16, 12, composer, 0);
                        q.u_2 infoPolicy = q.s_2.a(new q.f_2(6), start, composer, 6);
                        int infoHash = composer.N_3;
                        n0_2 infoLocals = composer.m();
                        R.o_2 infoMaterialized = R.a_2.d(composer, infoCard);
                        composer.T();
                        if (composer.M) {
                            composer.l(constructor);
                        } else {
                            composer.c0();
                        }
                        F.d_2.O(composer, setPolicy, infoPolicy);
                        F.d_2.O(composer, setLocals, infoLocals);
                        if (composer.M || !Intrinsics.areEqual(composer.H(), infoHash)) {
                            E0.r_2.r(infoHash, composer, infoHash, setHash);
                        }
                        F.d_2.O(composer, setModifier, infoMaterialized);
                        H0_2.b("\u0628\u062f\u0648\u0646 \u0648\u0631\u0648\u062f\u060c \u0628\u062f\u0648\u0646 \u0631\u0645\u0632",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                theme.TextStyles.title(14.0F, textColor, true), composer, 6, 0, 65534);
                        H0_2.b("\u0641\u0642\u0637 \u067e\u0633\u062a\u060c \u0631\u06cc\u0644\u0632 \u0648 \u0622\u0644\u0628\u0648\u0645\u0650 \u0639\u0645\u0648\u0645\u06cc. \u0627\u0633\u062a\u0648\u0631\u06cc\u060c \u0647\u0627\u06cc\u0644\u0627\u06cc\u062a \u0648 \u062d\u0633\u0627\u0628 \u062e\u0635\u0648\u0635\u06cc \u0646\u06cc\u0627\u0632 \u0628\u0647 \u0648\u0631\u0648\u062f \u062f\u0627\u0631\u0646\u062f \u0648 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc\u200c\u0634\u0648\u0646\u062f.",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                theme.TextStyles.body(12.5F, 2, mutedColor, false), composer, 6, 0, 65534);
                        H0_2.b("\u0627\u0632 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u0647\u0645 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc \u00ab\u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc \u2190 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u06cc\u0631\u00bb \u0631\u0627 \u0628\u0632\u0646\u06cc.",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                theme.TextStyles.body(12.5F, 2, mutedColor, false), composer, 6, 0, 65534);
                        composer.q(true);
                        // Banner keyed "home", followed by a last text at size 11.5 in the muted
                        // color.
                        ui.Components.Banner("home", null, composer, 6);
                        H0_2.b("\u0641\u0642\u0637 \u0645\u062d\u062a\u0648\u0627\u06cc\u06cc \u0631\u0627 \u0630\u062e\u06cc\u0631\u0647 \u06a9\u0646\u06cc\u062f \u06a9\u0647 \u0627\u062c\u0627\u0632\u0647\u0654 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0622\u0646 \u0631\u0627 \u062f\u0627\u0631\u06cc\u062f\u061b \u062d\u0642\u0648\u0642 \u0645\u062d\u062a\u0648\u0627 \u0645\u062a\u0639\u0644\u0642 \u0628\u0647 \u0635\u0627\u062d\u0628 \u0622\u0646 \u0627\u0633\u062a.",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                theme.TextStyles.body(11.5F, 2, mutedColor, false), composer, 6, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    q.v_2 scope = (q.v_2) arg1;
                    F.o_2 composer = (F.o_2) arg2;
                    int changed = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Page");
                    // When changed & 6 is 0, composer.f(scope) adds 4 or 2: changed = 16 with f
                    // false gives 18, and 18 & 0x13 is 18, so only composer.L() runs if
                    // composer.y() is true; changed = 0 with f true gives 4 and the body runs.
                    if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.y()) {
                        composer.L();
                    } else {
                        // The icon is built on first use and stored in the static Icons.add, so
                        // later passes and other instances reuse that single object.
                        e0.e_2 addIcon = Icons.add;
                        if (addIcon == null) {
                            e0.d_2 builder = new e0.d_2("Filled.Add", false);
                            int fillType = e0.A.a;
                            O_2 fill = new O_2(Y.s_2.b);
                            // The path steps use fixed coordinates; the finished path and the fill
                            // go to e0.d_2.a before builder.b() yields the icon stored in
                            // Icons.add.
                            T0_2 path = new T0_2(1);
                            path.j(19.0F, 13.0F);
                            path.g(-6.0F);
                            path.o(6.0F);
                            path.g(-2.0F);
                            path.o(-6.0F);
                            path.f(5.0F);
                            path.o(-2.0F);
                            path.g(6.0F);
                            path.n(5.0F);
                            path.g(2.0F);
                            path.o(6.0F);
                            path.g(6.0F);
                            path.o(2.0F);
                            path.c();
                            e0.d_2.a(builder, path.f, fill);
                            addIcon = Icons.add = builder.b();
                        }
                        // payload is cast to Function0 here, so the header receives onNewRequest
                        // from the kind-1 constructor.
                        ui.Components.SectionHeader("\u062f\u0631\u062e\u0648\u0627\u0633\u062a\u0650 \u062a\u0627\u0632\u0647", addIcon, false,
                                null, (Function0) payload, composer, 6, 12);
                        H0_2.b("\u0645\u0634\u06a9\u0644\u060c \u0633\u0624\u0627\u0644 \u06cc\u0627 \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u062a \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u061b \u067e\u0627\u0633\u062e\u0650 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0647\u0645\u06cc\u0646\u200c\u062c\u0627 \u0645\u06cc\u200c\u0622\u06cc\u062f \u0648 \u062e\u0628\u0631\u062a \u0645\u06cc\u200c\u06a9\u0646\u06cc\u0645.",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                theme.TextStyles.body(12.5F, 2, colors.textMuted, false), composer, 6, 0, 65534);
                        // A null error emits nothing here; an empty String still emits an empty
                        // text in the alert color.
                        String error = (String) textState.getValue();
                        composer.Q(-918834384);
                        long alertColor = colors.alert;
                        if (error != null) {
                            H0_2.b(error, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    theme.TextStyles.body(13.0F, 2, alertColor, false), composer, 0, 0, 65534);
                        }
                        composer.q(false);
                        // Cases for the checks below: null list and null error gives the r0.a
                        // call, null list with an error gives only the error text, an empty list
                        // gives EmptyState, and a non-empty list gives one row per element.
                        List tickets = (List) ((c0_2) source).getValue();
                        composer.Q(-918831648);
                        // Still loading: no list yet and no error
                        if (tickets == null && (String) textState.getValue() == null) {
                            r0.a(scope.a(modifier, R.b_2.r), 0L, 0.0F, 0L, 0, composer, 0, 30);
                        }
                        composer.q(false);
                        composer.Q(-918828130);
                        if (tickets != null && tickets.isEmpty()) {
                            // Reached only for a non-null empty list; a null list never shows
                            // EmptyState.
                            ui.Components.EmptyState(Screens.deskEmptyIcon(),
                                    "\u0647\u0646\u0648\u0632 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u062b\u0628\u062a \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc.",
                                    composer, 48);
                        }
                        composer.q(false);
                        if (tickets != null) {
                            // Each element is cast to JSONObject, so a list holding another type
                            // throws ClassCastException at this point.
                            for (JSONObject ticket : (List<JSONObject>) tickets) {
                                R.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                                float gap = 12;
                                R.o_2 ticketCard = ui.Components.card(fullWidth, 18, gap, composer, 0);
                                composer.Q(-471919315);
                                Function1 onTicketClick = (Function1) target;
                                // Combined with | rather than ||, so composer.f(onTicketClick) and
                                // composer.h(ticket) are both called on every pass.
                                boolean ticketChanged = composer.f(onTicketClick) | composer.h(ticket);
                                Object open = composer.H();
                                if (ticketChanged || open == empty) {
                                    // Code 7 gets the Function1 and this ticket, so each row's
                                    // action carries its own JSONObject.
                                    open = new DeferredAction(onTicketClick, 7, ticket);
                                    composer.Z(open);
                                }
                                Function0 onOpen = (Function0) open;
                                composer.q(false);
                                R.o_2 ticketClickable = androidx.compose.foundation.a_2.e(ticketCard, false, null, onOpen, 7);
                                R.f_2 centerVertically = R.b_2.p;
                                b0_2 rowPolicy = a0_2.b(q.j_2.a, centerVertically, composer, 48);
                                int rowHash = composer.N_3;
                                n0_2 rowLocals = composer.m();
                                R.o_2 rowMaterialized = R.a_2.d(composer, ticketClickable);
                                p0.k_2.b.getClass();
                                p0.i_2 constructor = p0.j_2.b;
                                composer.T();
                                if (composer.M) {
                                    composer.l(constructor);
                                } else {
                                    composer.c0();
                                }
                                p0.h_2 setPolicy = p0.j_2.f;
                                F.d_2.O(composer, setPolicy, rowPolicy);
                                p0.h_2 setLocals = p0.j_2.e;
                                F.d_2.O(composer, setLocals, rowLocals);
                                p0.h_2 setHash = p0.j_2.g;
                                if (composer.M || !Intrinsics.areEqual(composer.H(), rowHash)) {
                                    E0.r_2.r(rowHash, composer, rowHash, setHash);
                                }
                                p0.h_2 setModifier = p0.j_2.d;
                                F.d_2.O(composer, setModifier, rowMaterialized);
                                // Built once and kept in the static Icons.chat; every later ticket
                                // row reuses the stored icon.
                                e0.e_2 chatIcon = Icons.chat;
                                if (chatIcon == null) {
                                    // As with the add icon, the steps below are fixed coordinates
                                    // and the result is stored in Icons.chat.
                                    e0.d_2 builder = new e0.d_2("AutoMirrored.Filled.Chat", true);
                                    int fillType = e0.A.a;
                                    O_2 fill = new O_2(Y.s_2.b);
                                    T0_2 path = new T0_2(1);
                                    path.j(20.0F, 2.0F);
                                    path.h(4.0F, 2.0F);
                                    path.e(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                                    path.h(2.0F, 22.0F);
                                    path.i(4.0F, -4.0F);
                                    path.g(14.0F);
                                    path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                    path.h(22.0F, 4.0F);
                                    path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                    path.c();
                                    path.j(6.0F, 9.0F);
                                    path.g(12.0F);
                                    path.o(2.0F);
                                    path.h(6.0F, 11.0F);
                                    path.h(6.0F, 9.0F);
                                    path.c();
                                    path.j(14.0F, 14.0F);
                                    path.h(6.0F, 14.0F);
                                    path.o(-2.0F);
                                    path.g(8.0F);
                                    path.o(2.0F);
                                    path.c();
                                    path.j(18.0F, 8.0F);
                                    path.h(6.0F, 8.0F);
                                    path.h(6.0F, 6.0F);
                                    path.g(12.0F);
                                    path.o(2.0F);
                                    path.c();
                                    e0.d_2.a(builder, path.f, fill);
                                    chatIcon = Icons.chat = builder.b();
                                }
                                // Badge of size 42, then a spacer as wide as gap (12) before the
                                // text column.
                                ui.Components.IconBadge(chatIcon, 42, false, composer, 48, 4);
                                q.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(gap));
                                R.o_2 weighted = rowScope.a(modifier, true);
                                q.u_2 columnPolicy = q.s_2.a(new q.f_2(3), R.b_2.q, composer, 6);
                                int columnHash = composer.N_3;
                                n0_2 columnLocals = composer.m();
                                R.o_2 columnMaterialized = R.a_2.d(composer, weighted);
                                composer.T();
                                if (composer.M) {
                                    composer.l(constructor);
                                } else {
                                    composer.c0();
                                }
                                F.d_2.O(composer, setPolicy, columnPolicy);
                                F.d_2.O(composer, setLocals, columnLocals);
                                if (composer.M || !Intrinsics.areEqual(composer.H(), columnHash)) {
                                    E0.r_2.r(columnHash, composer, columnHash, setHash);
                                }
                                F.d_2.O(composer, setModifier, columnMaterialized);
                                H0_2.b(JsonUtils.optString(ticket, "subject"), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                        0, false, 2, 0, null, theme.TextStyles.title(14.0F, colors.text, true), composer, 0, 3072, 57342);
                                b0_2 metaPolicy = a0_2.b(new q.f_2(6), centerVertically, composer, 54);
                                int metaHash = composer.N_3;
                                n0_2 metaLocals = composer.m();
                                R.o_2 metaMaterialized = R.a_2.d(composer, modifier);
                                composer.T();
                                if (composer.M) {
                                    composer.l(constructor);
                                } else {
                                    composer.c0();
                                }
                                F.d_2.O(composer, setPolicy, metaPolicy);
                                F.d_2.O(composer, setLocals, metaLocals);
                                if (composer.M || !Intrinsics.areEqual(composer.H(), metaHash)) {
                                    E0.r_2.r(metaHash, composer, metaHash, setHash);
                                }
                                F.d_2.O(composer, setModifier, metaMaterialized);
                                // The label comes from "statusFa" and the color from "status", so
                                // the two keys are read separately and need not agree.
                                ui.Components.StatusChip(JsonUtils.optString(ticket, "statusFa"), theme.StatusColors.forStatus(JsonUtils.optString(ticket, "status")), null, composer,
                                        0);
                                // optLong returns 0 when "no" is missing or not numeric, so such a
                                // ticket shows "#" followed by formatCount(0).
                                String idText = "#" + draw.DrawUtils.formatCount(ticket.optLong("no"));
                                long mutedColor = colors.textMuted;
                                H0_2.b(idText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        theme.TextStyles.body(11.0F, 2, mutedColor, false), composer, 0, 0, 65534);
                                // Spacer from rowScope.a(modifier, true) placed between the id and
                                // the date.
                                q.c_2.a(composer, rowScope.a(modifier, true));
                                // "updated" is in seconds
                                long updatedMillis = ticket.optLong("updated") * 1000;
                                // A new SimpleDateFormat is built for every ticket on every pass;
                                // the ULocale keyword calendar=persian has ICU format the day,
                                // month name and 24-hour time in that calendar, e.g. "updated"
                                // 1000 becomes 1000000 ms, and a missing key gives 0, the epoch
                                // start.
                                String updatedText = new SimpleDateFormat("d MMMM\u060c HH:mm",
                                        new ULocale("fa_IR@calendar=persian")).format(new Date(updatedMillis));
                                // Ensures the ICU result is non-null before it is passed to the
                                // text call.
                                Intrinsics.checkNotNullExpressionValue(updatedText, "format(...)");
                                H0_2.b(updatedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        theme.TextStyles.body(10.5F, 2, mutedColor, false), composer, 0, 0, 65534);
                                composer.q(true);
                                composer.q(true);
                                composer.Q(-1992200693);
                                // optBoolean returns false when "unread" is absent, so only
                                // tickets marked true get the spacer and the alert-colored Dot.
                                if (ticket.optBoolean("unread")) {
                                    q.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(8));
                                    ui.Components.Dot(alertColor, 10, composer, 48);
                                }
                                composer.q(false);
                                // The three composer.q(true) calls per ticket close the meta row,
                                // the text column and then the row built on ticketClickable.
                                composer.q(true);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind to 1; the parameters map to fields out of order: onNewRequest to payload,
     * errorState to textState, ticketsState to source and onTicketClick to target.
     */
    public SupportPage(Function0 onNewRequest, AppColors state, c0_2 errorState, c0_2 ticketsState, Function1 onTicketClick) {
        kind = 1;
        payload = onNewRequest;
        this.state = state;
        textState = errorState;
        source = ticketsState;
        target = onTicketClick;
    }
}
