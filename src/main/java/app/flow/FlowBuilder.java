package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequenceScope;
import kotlin.sequences.SequencesKt;

/**
 * Builds a lazy sequence from a suspending block, with the Kotlin standard library's builder.
 */
final class FlowBuilder {
    private FlowBuilder() {}

    static <T> Sequence<T> build(
            Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return SequencesKt.sequence(block);
    }
}
