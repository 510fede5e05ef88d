package app.flow;

import base.Unit;
import coroutines.Continuation;

import java.util.Iterator;
import java.util.List;

import functions.FragmentFunction;
import functions.TwoArgFunction;

/**
 * Static entry points; each method only forwards to FlowBuilder, IteratorFlow or FlowOperators.
 */
public final class FlowKt extends FlowOperators {
    public static <T> Flow<T> flow(
            TwoArgFunction<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return FlowBuilder.build(block);
    }

    public static <T> Flow<T> asFlow(Iterator<? extends T> it) {
        return IteratorFlow.create(it);
    }

    public static <T> Iterable<T> asIterable(Flow<? extends T> flow) {
        return FlowOperators.toIterable(flow);
    }

    /**
     * Handling of zero or negative counts is left to FlowOperators.drop.
     */
    public static <T> Flow<T> drop(Flow<? extends T> flow, int count) {
        return FlowOperators.drop(flow, count);
    }

    /**
     * Handling of out-of-range indexes is left to FlowOperators.elementAt.
     */
    public static <T> T elementAt(Flow<? extends T> flow, int index) {
        return FlowOperators.elementAt(flow, index);
    }

    /**
     * All nine arguments pass through unchanged, so their meaning comes from FlowOperators.split.
     */
    public static String split(
            Flow flow,
            CharSequence separator,
            CharSequence prefix,
            CharSequence postfix,
            int limit,
            CharSequence truncated,
            FragmentFunction transform,
            int mask,
            Object marker) {
        return FlowOperators.split(
                flow, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }

    public static <T, R> Flow<R> map(
            Flow<? extends T> flow, FragmentFunction<? super T, ? extends R> fragmentFunction) {
        return FlowOperators.map(flow, fragmentFunction);
    }

    public static <T> List<T> toList(Flow<? extends T> flow) {
        return FlowOperators.toList(flow);
    }
}
