package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Hands [block] to the frame clock taken from the current coroutine context and returns
 * what it produces.
 */
suspend fun <R> withFrameNanos(block: (frameTimeNanos: Long) -> R): R {
    // The clock comes from the caller's context, so that context decides which clock runs block.
    val frameClock = bpc.a(coroutineContext)

    return frameClock.q0(block)
}
