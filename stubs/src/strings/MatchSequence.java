// Stand-in for the seed lambda of kotlin.text.Regex.findAll ({ find(input, startIndex) }).
package strings;

import kotlin.jvm.functions.Function0;

public final class MatchSequence implements Function0<n3.d_2> {
    private final RegexPattern regex;
    private final CharSequence input;
    private final int startIndex;

    public MatchSequence(RegexPattern regex, CharSequence input, int startIndex) {
        this.regex = regex;
        this.input = input;
        this.startIndex = startIndex;
    }

    @Override
    public n3.d_2 invoke() {
        return regex.find(input, startIndex);
    }
}
