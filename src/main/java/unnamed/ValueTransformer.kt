/*
 * A FloatState that can be mapped through a two-way converter into a MappedState.
 */
package unnamed

interface ValueTransformer<T> : FloatState<T> {
    fun <V : AnimationVector> map(converter: TwoWayConverter<T, V>): MappedState<V>
}
