package unnamed

/**
 * A position given by an item index and an offset.
 */
interface IndexedOffset {
    /**
     * Positions with the same index differ only by offset.
     */
    val index: Int
    val offset: Int
}
