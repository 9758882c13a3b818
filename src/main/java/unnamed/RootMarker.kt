package unnamed

/**
 * Marker object whose string form is `_root_`.
 */
object RootMarker {
    /**
     * Any RootMarker is equal to this object.
     */
    override fun equals(other: Any?): Boolean = this === other || other is RootMarker

    /**
     * A fixed hash keeps it consistent with equals.
     */
    override fun hashCode(): Int = -1466499394

    override fun toString(): String = "_root_"
}
