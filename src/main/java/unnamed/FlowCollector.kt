/*
 * Single-method interface that receives each flow value through a suspending emit call.
 */
package unnamed

fun interface FlowCollector<in T> {
    suspend fun emit(value: T)
}
