package unnamed

/**
 * A MutableGenericLazy that can also expose its value as a ValueStream.
 */
interface AsFlowSource<T> : MutableGenericLazy<T> {
    fun asFlow(): ValueStream<T>
}
