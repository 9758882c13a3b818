package unnamed

/**
 * Each end holds a direction, an offset, and the selectableId it belongs to.
 */
data class Selection2(
    val start: AnchorInfo,
    val end: AnchorInfo,
    val handlesCrossed: Boolean,
) {
    /** Anchor info for the start or end of a selection. */
    data class AnchorInfo(
        val direction: ResolvedPosition,
        val offset: Int,
        val selectableId: Long,
    )
}
