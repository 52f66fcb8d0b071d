// Stand-in name for kotlin.text.Regex (find, the step that findAll repeats).
package strings;

import kotlin.text.Regex;

public final class RegexPattern {
    private final Regex regex;

    public RegexPattern(String pattern) {
        regex = new Regex(pattern);
    }

    /** Regex.find(input, startIndex): the first match from startIndex, or null. */
    public n3.d_2 find(CharSequence input, int startIndex) {
        return n3.d_2.find(regex.toPattern().matcher(input), startIndex, input);
    }
}
