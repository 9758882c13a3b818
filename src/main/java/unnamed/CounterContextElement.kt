/*
 * A coroutine context element, looked up by its companion key, that carries a callback and an
 * atomic counter starting at zero; fold applies the operation once, to this element alone.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

internal class CounterContextElement(
    val callback: kotlin.coroutines.d,
) : CoroutineContext.Element {
    val counter: AtomicInteger = AtomicInteger(0)

    override fun <R> fold(
        initial: R,
        operation: (R, CoroutineContext.Element) -> R,
    ): R = operation(initial, this)

    override val key: CoroutineContext.Key<CounterContextElement>
        get() = CounterContextKey

    companion object CounterContextKey : CoroutineContext.Key<CounterContextElement>
}
