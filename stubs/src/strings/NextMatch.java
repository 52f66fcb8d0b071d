// Stand-in for the MatchResult::next reference that kotlin.text.Regex.findAll steps with.
package strings;

import kotlin.jvm.functions.Function1;

public final class NextMatch implements Function1<n3.d_2, n3.d_2> {
    public static final NextMatch INSTANCE = new NextMatch();

    private NextMatch() {
    }

    @Override
    public n3.d_2 invoke(n3.d_2 match) {
        return match.next();
    }
}
