package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Provides frame timing information to coroutines through their [CoroutineContext].
 */
interface FrameClock : CoroutineContext.Element {
    /**
     * The frame clock key.
     */
    companion object Key : CoroutineContext.Key<FrameClock>

    /**
     * Returning the companion Key lets context[FrameClock] find this element.
     */
    override val key: CoroutineContext.Key<FrameClock>
        get() = Key

    /**
     * Suspends until the next frame and returns the result of [onFrame], which receives
     * the frame time in nanoseconds.
     */
    suspend fun <R> withFrameNanos(
        onFrame: (Long) -> R
    ): R
}
