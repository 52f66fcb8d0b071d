/*
 * Renders pieces of the settings and update UI as two-argument composable content that takes a
 * composer and an Integer. The kinds draw a paste icon tinted from ThemeColors, draw a given icon,
 * show a title built from the target, or lay out one choice chip per SharedState option. Each kind
 * first checks the same guard on the Integer and the composer before drawing. The chips are wired
 * back to a c0_2 state through DeferredAction kind 6.
 */
package app.actions;

import C.H0_2;

import F.T0_2;
import F.U0_2;

import Q2.AppFonts;
import Q2.SharedState;
import Q2.ThemeColors;

import Y.O_2;

import icons.Icons;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The type of target depends on kind: ThemeColors for 0, e0.e_2 for 1, any object for 2, and a
 * c0_2 state for every other kind.
 */
public final class SettingsContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public SettingsContent(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    F.o_2 composer = (F.o_2) obj;
                    // When the low two bits of obj2 equal 2 and composer.y() returns true, only
                    // composer.L() runs and nothing is drawn. For example, obj2 = 6 gives 6 & 3 =
                    // 2 and may skip drawing, while obj2 = 7 gives 3 and always draws.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        e0.e_2 icon = Icons.paste;
                        // Build the paste icon once and cache it
                        if (icon == null) {
                            e0.d_2 builder = new e0.d_2("Filled.ContentPaste", false);
                            int fillType = e0.A.a;
                            O_2 fill = new O_2(Y.s_2.b);
                            T0_2 path = new T0_2(1);
                            // The coordinates are fed into T0_2 in this exact sequence. Reordering
                            // or dropping a call changes the resulting shape.
                            path.j(19.0F, 2.0F);
                            path.g(-4.18F);
                            path.d(14.4F, 0.84F, 13.3F, 0.0F, 12.0F, 0.0F);
                            path.e(-1.3F, 0.0F, -2.4F, 0.84F, -2.82F, 2.0F);
                            path.h(5.0F, 2.0F);
                            path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.o(16.0F);
                            path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.g(14.0F);
                            path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.h(21.0F, 4.0F);
                            path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.c();
                            path.j(12.0F, 2.0F);
                            path.e(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.l(-0.45F, 1.0F, -1.0F, 1.0F);
                            path.l(-1.0F, -0.45F, -1.0F, -1.0F);
                            path.l(0.45F, -1.0F, 1.0F, -1.0F);
                            path.c();
                            path.j(19.0F, 20.0F);
                            path.h(5.0F, 20.0F);
                            path.h(5.0F, 4.0F);
                            path.g(2.0F);
                            path.o(3.0F);
                            path.g(10.0F);
                            path.h(17.0F, 4.0F);
                            path.g(2.0F);
                            path.o(16.0F);
                            path.c();
                            e0.d_2.a(builder, path.f, fill);
                            // The built icon is assigned to Icons.paste and the local variable in
                            // one step, so the draw call below uses it on the very first render
                            // too.
                            icon = Icons.paste = builder.b();
                        }
                        C.L_2.a(icon, "\u0686\u0633\u0628\u0627\u0646\u062f\u0646", null, ((ThemeColors) target).iconTint, composer, 48, 4);
                    }
                    return unit;
                }
            case 1:
                {
                    F.o_2 composer = (F.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        C.L_2.a((e0.e_2) target, null, null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 2:
                {
                    F.o_2 composer = (F.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        // The target is joined by string concatenation, so a null target appears
                        // as the text "null" inside the title.
                        String title = "\u0646\u0633\u062e\u0647\u0654 \u062a\u0627\u0632\u0647\u0654 \u00ab" + target + "\u00bb";
                        D0.s_2 family = AppFonts.family;
                        D0.A weight = D0.A.l;
                        H0_2.b(title, null, 0L, t1.x_2.q(18), null, weight, family, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 1772544, 0, 130966);
                    }
                    return unit;
                }
            default:
                {
                    F.o_2 composer = (F.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        // Each option pair holds its key first and its visible label second; a row is
                        // selected when the state value equals the key.
                        for (Pair option : (List<Pair>) SharedState.options) {
                            String str = (String) option.getFirst();
                            String str2 = (String) option.getSecond();
                            U0_2 state = (F.c0_2) target;
                            // The comparison is null-safe, so a null state value selects no chip.
                            boolean selected = Intrinsics.areEqual((String) state.getValue(), str);
                            composer.Q(-826462461);
                            boolean changed = composer.f(str);
                            Object remembered = composer.H();
                            // A new DeferredAction is made only when composer.f(str) returns true
                            // or composer.H() returns F.k_2.a, and it is then stored with
                            // composer.Z. Otherwise the stored instance is reused, which keeps one
                            // click handler per key across renders.
                            if (changed || remembered == F.k_2.a) {
                                // Kind 6 with the key as owner and the state as value makes a
                                // click store this chip's key into the state.
                                remembered = new DeferredAction(str, 6, state);
                                composer.Z(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            composer.q(false);
                            // The chip shows the label (the second half of the pair) but is
                            // selected by comparing the key (the first half).
                            widgets.Components.choiceChip(str2, selected, null, onClick, composer, 0);
                        }
                    }
                    return unit;
                }
        }
    }
}
