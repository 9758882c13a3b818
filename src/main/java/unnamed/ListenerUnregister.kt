/*
 * Disposing removes the held animated value from its owner's animatedValues.
 */
package unnamed

class ListenerUnregister(
    val owner: InfiniteTransition, private val listener: InfiniteTransition.AnimatableValue<*, *>
) : Disposable {
    override fun dispose() {
        owner.animatedValues.remove(listener)
    }
}
