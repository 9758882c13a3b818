/*
 * Collector that casts each value to h38 and passes it, with owner and dispatcher, to r2f.b.
 */
package unnamed

class FlowCollectorAdapter2<T>(
    val owner: r2f<Any, Any>,
    val dispatcher: InsertPosition
) : le7<Any?> {
    override suspend fun a(value: Any?) {
        val genViewportHint = value as h38
        r2f.b(owner, dispatcher, genViewportHint)
    }
}
