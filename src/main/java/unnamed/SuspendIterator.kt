package unnamed

/**
 * Suspend iterator
 *
 * @param E the element type
 */
public interface SuspendIterator<E> {

    /**
     * hasNext may suspend and next cannot, so call hasNext first.
     */
    public suspend fun hasNext(): Boolean

    public operator fun next(): E
}
