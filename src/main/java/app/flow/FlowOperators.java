package app.flow;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Sequence operators behind {@link FlowKt}, carried out by the Kotlin standard library.
 */
class FlowOperators {

    static <T> Iterable<T> toIterable(Sequence<? extends T> flow) {
        return SequencesKt.asIterable(flow);
    }

    static <T> Sequence<T> drop(Sequence<? extends T> flow, int count) {
        return SequencesKt.drop(flow, count);
    }

    static <T> T elementAt(Sequence<? extends T> flow, int index) {
        return SequencesKt.elementAt(flow, index);
    }

    /**
     * joinToString; each set bit of mask (separator, prefix, postfix, limit, truncated, transform,
     * from bit 0) takes that argument's default instead of the value passed.
     */
    @SuppressWarnings("unchecked")
    static String split(
            Sequence flow,
            CharSequence separator,
            CharSequence prefix,
            CharSequence postfix,
            int limit,
            CharSequence truncated,
            Function1 transform,
            int mask,
            Object marker) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 8) != 0) limit = -1;
        if ((mask & 16) != 0) truncated = "...";
        if ((mask & 32) != 0) transform = null;
        return SequencesKt.joinToString(flow, separator, prefix, postfix, limit, truncated, transform);
    }

    static <T, R> Sequence<R> map(
            Sequence<? extends T> flow, Function1<? super T, ? extends R> transform) {
        return SequencesKt.map(flow, transform);
    }

    static <T> List<T> toList(Sequence<? extends T> flow) {
        return SequencesKt.toList(flow);
    }
}
