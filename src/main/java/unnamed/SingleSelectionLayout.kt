/*
 * Holds one selection's handle side, bounds and info, and derives whether start lies before, after
 * or at end.
 */
package unnamed

internal class SingleSelectionLayout(
    val isStartHandle: Boolean,
    val bounds: Selection2,
    val info: SelectionInfo
) {
    /**
     * Example: start 5 and end 2 give CROSSED; equal offsets give COLLAPSED.
     */
    fun getCrossedState(): CrossState =
        when {
            info.start < info.end -> CrossState.NOT_CROSSED
            info.start > info.end -> CrossState.CROSSED
            else -> CrossState.COLLAPSED
        }

    override fun toString(): String = "SingleSelectionLayout(" +
            "isStartHandle=$isStartHandle, " +
            "crossed=${getCrossedState()}, info=\n\t" +
            "$info)"
}
