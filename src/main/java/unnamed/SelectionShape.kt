package unnamed

/**
 * Either a full-width entry backed by one store or a grid entry spanning a start and an optional end store.
 */
sealed interface SelectionShape {
    
    /**
     * Full-width entry.
     *
     * @property store The store backing the entry.
     */
    data class FullWidth(val store: ItemStore) : SelectionShape

    /**
     * Grid entry.
     *
     * @property start The store at the start.
     * @property end The store at the end, if any.
     */
    data class Grid(
        val start: ItemStore,
        val end: ItemStore?
    ) : SelectionShape
}
