// Stand-in for kotlin.sequences.FilteringSequence of filterNotNull() (guessed; null-free input passes unchanged).
package sequences;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceWrapper implements Sequence<Object> {
    private final Sequence<Object> sequence;

    public SequenceWrapper(Sequence<?> source) {
        sequence = SequencesKt.filterNotNull(source);
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
