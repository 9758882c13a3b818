package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A [ScaledContext] whose value is always zero.
 */
object EmptyElement : ScaledContext {

    override val density: Float
        get() = 0f

    /**
     * Fold visits only this element, so the result is always operation(initial, this).
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }
}
