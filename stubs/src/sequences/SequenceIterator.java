// Stand-in for the iterator class of kotlin.sequences.FilteringSequence (the sequence's own iterator).
package sequences;

import java.util.Iterator;

public final class SequenceIterator implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public SequenceIterator(SequenceWrapper sequence) {
        iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
