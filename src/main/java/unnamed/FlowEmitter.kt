/*
 * Defines a suspending sink that takes values of type T one at a time.
 */
package unnamed

interface FlowEmitter<T> {
    suspend fun emit(value: T)
}
