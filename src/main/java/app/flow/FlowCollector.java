/*
 * Abstract receiver of values whose emit takes a Kotlin continuation.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class FlowCollector<T> {
    public abstract Object emit(T value, Continuation<? super Unit> continuation);
}
