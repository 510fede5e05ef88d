package app.flow;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A sequence over an iterator; it can be iterated only once.
 */
final class IteratorFlow {
    private IteratorFlow() {}

    static <T> Sequence<T> create(Iterator<? extends T> it) {
        return SequencesKt.asSequence(it);
    }
}
