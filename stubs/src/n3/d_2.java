// Stand-in for kotlin.text.MatcherMatchResult (a regex match) under its minified name; a = its Matcher.
package n3;

import java.util.regex.Matcher;

public final class d_2 {
    public final Matcher a;
    private final CharSequence input;

    public d_2(Matcher matcher, CharSequence input) {
        this.a = matcher;
        this.input = input;
    }

    /** Matcher.find(from) as a match, or null when nothing more matches. */
    public static d_2 find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new d_2(matcher, input) : null;
    }

    /** MatchResult.next(): the next match after this one (one step further after an empty match). */
    public d_2 next() {
        int nextIndex = a.end() + (a.end() == a.start() ? 1 : 0);
        return nextIndex <= input.length() ? find(a.pattern().matcher(input), nextIndex, input) : null;
    }
}
