/*
 * Emits each array element to the collector in index order, suspending on every emit.
 */
package unnamed

class ArrayFlow<T>(val values: Array<out T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        var index = 0
        while (index < values.size) {
            collector.emit(values[index++])
        }
    }
}
