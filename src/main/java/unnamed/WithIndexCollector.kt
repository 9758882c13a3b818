/*
 * Pairs each emitted value with its position, taken from a shared counter, and forwards the pair
 * downstream; the first value gets index 0.
 */
package unnamed

import kotlin.collections.IndexedValue

internal class WithIndexCollector<T>(
    private val downstream: FlowCollector<IndexedValue<T>>,
    private val counter: IntRef
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val index = counter.value
        counter.value = index + 1
        // The counter is bumped before this check, so after index Int.MAX_VALUE the counter wraps
        // to a negative value and the next emit throws instead of sending a negative index.
        if (index < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        downstream.emit(IndexedValue(index, value))
    }
}
