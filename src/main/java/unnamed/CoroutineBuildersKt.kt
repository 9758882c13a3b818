/*
 * Thin wrappers over the kotlinx.coroutines builders that fill in defaults: an empty context and
 * CoroutineStart.DEFAULT for async and launch, and an empty context for runBlocking.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun <T> CoroutineScope.asyncWithDefaults(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
): Deferred<T> {
    // Start is fixed to DEFAULT; only the context is chosen by the caller.
    return async(context, CoroutineStart.DEFAULT, block)
}

fun CoroutineScope.startAsync(
    context: CoroutineContext,
    start: CoroutineStart,
    block: suspend CoroutineScope.() -> Unit
): Job {
    return launch(context, start, block)
}

fun CoroutineScope.startAsyncWithDefaults(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    return startAsync(context, start, block)
}

/**
 * Blocks the calling thread until block finishes; the annotation declares the interruption
 * runBlocking can throw, for Java callers.
 */
@Throws(InterruptedException::class)
fun <T> runBlockingDefault(block: suspend CoroutineScope.() -> T): T =
    runBlockingWithContext(EmptyCoroutineContext, block)

fun <T> runBlockingWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    kotlinx.coroutines.runBlocking(context, block)

/**
 * The call is fully qualified because an unqualified withContext here would resolve to this same
 * function and recurse.
 */
suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T = kotlinx.coroutines.withContext(context, block)
