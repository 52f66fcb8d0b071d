// Stand-in for kotlin.sequences.GeneratorSequence (seed, next) and TransformingSequence (source, map), merged by R8.
package sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MappedSequence implements Sequence<Object> {
    private final Sequence<Object> sequence;

    /** generateSequence(seed, next) */
    public MappedSequence(Function0 seed, Function1 next) {
        // generateSequence(Function0, Function1) is ambiguous from Java; the seed is read per iteration as there.
        sequence = () -> SequencesKt.<Object>generateSequence((Object) seed.invoke(), next).iterator();
    }

    /** source.map(transform) */
    public MappedSequence(Sequence source, Function1 transform) {
        sequence = SequencesKt.map(source, transform);
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
