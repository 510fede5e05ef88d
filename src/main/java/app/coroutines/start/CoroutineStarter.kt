@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.start

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.b0_2
import kotlinx.coroutines.i2_2
import kotlinx.coroutines.internal.g0_2
import kotlinx.coroutines.internal.j0_2
import kotlinx.coroutines.internal.o0_2
import kotlinx.coroutines.s0_2

/**
 * Helpers that run a suspend block in the caller's thread without dispatching, then hand its
 * outcome to a continuation.
 */
object CoroutineStarter {

    fun <R, T> startCoroutineWithValue(
        block: suspend R.() -> T, receiver: R, completion: Continuation<T>
    ) {
        // The block is started with the returned continuation, and every result or failure goes
        // through it, not completion.
        val safe = probeCoroutineCreated(completion)
        val result = try {
            val context = completion.context
            val threadContext = o0_2.c(context, null)
            // The finally restores the thread context before any result or failure is passed on.
            try {
                block.startCoroutineUninterceptedOrReturn(receiver, safe)
            } finally {
                // Restore thread context back to its previous state
                o0_2.a(context, threadContext)
            }
        } catch (e: Throwable) {
            // Exceptions thrown synchronously by the block become a failed result instead of
            // propagating to the caller.
            safe.resumeWith(Result.failure(e))
            return
        }
        // COROUTINE_SUSPENDED means the block resumes safe itself later; resuming here too would
        // complete it twice.
        if (result !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            safe.resume(result as T)
        }
    }

    fun <T> startCoroutineNoReceiver(
        block: suspend () -> T, completion: Continuation<T>
    ) {
        val safe = probeCoroutineCreated(completion)
        val result = try {
            block.startCoroutineUninterceptedOrReturn(safe)
        } catch (e: Throwable) {
            safe.resumeWith(Result.failure(e))
            return
        }
        if (result !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            safe.resume(result as T)
        }
    }

    /**
     * Unlike startCoroutineWithValue, the thread context is left untouched while the block runs.
     */
    fun <R, T> startCoroutineUndispatched(
        block: suspend R.() -> T, receiver: R, completion: Continuation<T>
    ) {
        val safe = probeCoroutineCreated(completion)
        val result = try {
            block.startCoroutineUninterceptedOrReturn(receiver, safe)
        } catch (e: Throwable) {
            safe.resumeWith(Result.failure(e))
            return
        }
        if (result !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            safe.resume(result as T)
        }
    }

    fun <T, R> startUndispatchedOrReturn(
        completion: g0_2<T>, receiver: R, block: suspend R.() -> T
    ): Any? {
        val value = try {
            block.startCoroutineUninterceptedOrReturn(receiver, completion)
        } catch (e: Throwable) {
            // A synchronous throw is wrapped in b0_2 so it follows the same completion path as a
            // returned value.
            b0_2(e)
        }
        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val result = completion.r0(value)
        if (result === i2_2.b) return COROUTINE_SUSPENDED
        if (result is b0_2) {
            val cause = result.a
            val continuation = completion.q
            throw if (s0_2.d() && continuation is CoroutineStackFrame) j0_2.a(cause, continuation) else cause
        }
        return i2_2.h(result)
    }

    fun <T, R> startUndispatchedOrReturnWithTimeout(
        completion: g0_2<T>, receiver: R, block: suspend R.() -> T
    ): Any? {
        val value = try {
            block.startCoroutineUninterceptedOrReturn(receiver, completion)
        } catch (e: Throwable) {
            b0_2(e)
        }
        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val result = completion.r0(value)
        if (result === i2_2.b) return COROUTINE_SUSPENDED
        if (result is b0_2) {
            val cause = result.a
            // A timeout raised by this very coroutine is not rethrown
            if (cause !is TimeoutCancellationException || cause.o !== completion) {
                val continuation = completion.q
                throw if (s0_2.d() && continuation is CoroutineStackFrame) j0_2.a(cause, continuation) else cause
            }
            // For its own timeout, a failure from the block is still rethrown; otherwise the
            // block's raw value is returned.
            if (value is b0_2) {
                val valueCause = value.a
                val continuation = completion.q
                throw if (s0_2.d() && continuation is CoroutineStackFrame) j0_2.a(valueCause, continuation) else valueCause
            }
            return value
        }
        return i2_2.h(result)
    }
}
