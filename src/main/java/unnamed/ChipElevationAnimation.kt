/*
 * Collects the interaction flow of the given source and passes each event to a collector that
 * keeps the list of active interactions.
 */
package unnamed

class ChipElevationAnimation(
    private val interactionSource: Modifier3,
    private val elevations: SnapshotStateList<InteractionEvent>
) {
    suspend operator fun invoke() {
        val modifier3 = this.interactionSource
        val flowCollector = InteractionCollector(elevations)
        modifier3.interactions().collect(flowCollector)
    }
}
