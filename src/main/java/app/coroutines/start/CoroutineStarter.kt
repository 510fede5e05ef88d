/*
 * Starts suspend blocks directly on the calling thread, without dispatching, and hands the outcome
 * to a completion continuation. The file-level suppression lets the code call internal kotlinx
 * members such as ScopeCoroutine, makeCompletingOnce and the thread-context helpers. Each start
 * function runs the block until it first suspends or finishes. The three Unit-returning variants
 * resume the continuation themselves with an immediate value or a thrown error. The two
 * startUndispatchedOrReturn variants instead return the value or COROUTINE_SUSPENDED to their
 * caller, completing the ScopeCoroutine and rethrowing failures.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.coroutines.start

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.unboxState
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.RECOVER_STACK_TRACES

object CoroutineStarter {

    fun <R, T> startCoroutineWithValue(
        block: suspend R.() -> T, receiver: R, completion: Continuation<T>
    ) {
        // The probed continuation is used for every later resume, so debug probes track the same
        // object the block runs with.
        val safe = probeCoroutineCreated(completion)
        val result = try {
            val context = completion.context
            // The completion's thread-context elements are installed only for the synchronous part
            // of the start, up to the block's first suspension or return.
            val threadContext = updateThreadContext(context, null)
            try {
                block.startCoroutineUninterceptedOrReturn(receiver, safe)
            } finally {
                // Restore thread context back to its previous state
                restoreThreadContext(context, threadContext)
            }
        } catch (e: Throwable) {
            // A throw before the first suspension is delivered as a failure; the early return
            // keeps the continuation from also being resumed with a value.
            safe.resumeWith(Result.failure(e))
            return
        }
        // COROUTINE_SUSPENDED means the block will resume the continuation itself later, so only
        // an immediate result is passed on here.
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
            // Unlike startCoroutineWithValue, no thread context is installed around this start.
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
        completion: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T
    ): Any? {
        val value = try {
            block.startCoroutineUninterceptedOrReturn(receiver, completion)
        } catch (e: Throwable) {
            // The throw is wrapped rather than propagated, so failures take the same completion
            // path as values.
            CompletedExceptionally(e)
        }
        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        // If children are still running, COMPLETING_WAITING_CHILDREN comes back, and the caller
        // suspends until the scope later resumes uCont.
        val result = completion.makeCompletingOnce(value)
        if (result === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        if (result is CompletedExceptionally) {
            val cause = result.cause
            val continuation = completion.uCont
            // When stack recovery is enabled and uCont is a stack frame, the rethrown exception
            // carries the caller's frames.
            throw if (RECOVER_STACK_TRACES && continuation is CoroutineStackFrame) recoverStackTrace(cause, continuation) else cause
        }
        return result.unboxState()
    }

    fun <T, R> startUndispatchedOrReturnWithTimeout(
        completion: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T
    ): Any? {
        val value = try {
            block.startCoroutineUninterceptedOrReturn(receiver, completion)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val result = completion.makeCompletingOnce(value)
        if (result === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        if (result is CompletedExceptionally) {
            val cause = result.cause
            // A timeout raised by this very coroutine is not rethrown
            if (cause !is TimeoutCancellationException || cause.coroutine !== completion) {
                val continuation = completion.uCont
                throw if (RECOVER_STACK_TRACES && continuation is CoroutineStackFrame) recoverStackTrace(cause, continuation) else cause
            }
            // Own timeout: if the block threw, that exception wins; otherwise its value is
            // returned. For example, if the block returned 5 after this scope timed out, 5 is
            // returned instead of a timeout error.
            if (value is CompletedExceptionally) {
                val valueCause = value.cause
                val continuation = completion.uCont
                throw if (RECOVER_STACK_TRACES && continuation is CoroutineStackFrame) recoverStackTrace(valueCause, continuation) else valueCause
            }
            return value
        }
        return result.unboxState()
    }
}
