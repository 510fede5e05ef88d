/*
 * Static facade over Kotlin Sequence operations. Each method passes its arguments unchanged to
 * FlowBuilder, IteratorFlow or the inherited FlowOperators and returns their result, adding no
 * logic of its own. Sequences are built from a suspending block or an iterator, then transformed,
 * indexed, collected into a list or joined into a string by the delegates.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequenceScope;
import kotlin.jvm.functions.Function2;

public final class FlowKt extends FlowOperators {
    /**
     * The block runs against a SequenceScope that yields the elements.
     */
    public static <T> Sequence<T> flow(
            Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return FlowBuilder.build(block);
    }

    public static <T> Sequence<T> asFlow(Iterator<? extends T> it) {
        return IteratorFlow.create(it);
    }

    public static <T> Iterable<T> asIterable(Sequence<? extends T> flow) {
        return FlowOperators.toIterable(flow);
    }

    public static <T> Sequence<T> drop(Sequence<? extends T> flow, int count) {
        return FlowOperators.drop(flow, count);
    }

    public static <T> T elementAt(Sequence<? extends T> flow, int index) {
        return FlowOperators.elementAt(flow, index);
    }

    /**
     * Takes raw types, so elements and transform are unchecked here; all nine arguments reach
     * FlowOperators.split in the same order.
     */
    public static String split(
            Sequence flow,
            CharSequence separator,
            CharSequence prefix,
            CharSequence postfix,
            int limit,
            CharSequence truncated,
            Function1 transform,
            int mask,
            Object marker) {
        return FlowOperators.split(
                flow, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }

    public static <T, R> Sequence<R> map(
            Sequence<? extends T> flow, Function1<? super T, ? extends R> fragmentFunction) {
        return FlowOperators.map(flow, fragmentFunction);
    }

    public static <T> List<T> toList(Sequence<? extends T> flow) {
        return FlowOperators.toList(flow);
    }
}
