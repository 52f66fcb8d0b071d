/*
 * Collects small value conversions behind one one-argument function, with the kind fixed at
 * construction. Depending on the kind, it returns a regex match's text, formats a byte as hex,
 * keeps only a coroutine dispatcher out of a context element, or casts the argument and returns
 * Unit.
 */
package app.actions;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ValueMapper implements Function1<Object, Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).getClass();
                return Unit.INSTANCE;
            case 1:
                {
                    MatchResult match = (MatchResult) obj;
                    Intrinsics.checkNotNullParameter(match, "it");
                    // Kind 1 returns the whole matched text, not a capture group.
                    String group = match.getValue();
                    Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                    return group;
                }
            case 2:
                // Kind 2 gives two lowercase hex digits per byte. For example, (byte) 10 gives
                // "0a" and (byte) -1 gives "ff", because a negative byte is formatted as unsigned.
                return String.format("%02x", new Object[]{(Byte) obj});
            case 3:
                ((Float) obj).getClass();
                return Unit.INSTANCE;
            default:
                {
                    // The default covers kind 4 and every other kind not listed above.
                    CoroutineContext.Element element = (CoroutineContext.Element) obj;
                    // Any element that is not a CoroutineDispatcher maps to null.
                    return !(element instanceof CoroutineDispatcher) ? null : (CoroutineDispatcher) element;
                }
        }
    }
}
