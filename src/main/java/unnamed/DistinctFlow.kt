/*
 * Passes upstream values through, skipping any whose key from keySelector equals the last emitted
 * key; keys a, a, b, a emit the first, third and fourth values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistinctFlow<T>(
    val upstream: Flow<T>,
    val keySelector: (T) -> Any?
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // A fresh key per collect call, so even a null first key is emitted.
        var previousKey: Any? = Unset

        upstream.collect { value ->
            val key = keySelector(value)

            if (previousKey == Unset || previousKey != key) {
                previousKey = key
                collector.emit(value)
            }
        }
    }

    // Marks that no key has been seen yet.
    private object Unset
}
