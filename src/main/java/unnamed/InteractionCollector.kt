/*
 * Keeps a snapshot list of the interactions now in progress: start events are added, and each end
 * event removes the start event it carries. Event types not matched in this chain are ignored.
 */
package unnamed

class InteractionCollector(
    private val elevations: SnapshotStateList<InteractionEvent>
) : FlowCollector<InteractionEvent> {
    override suspend fun emit(value: InteractionEvent) {
        val interaction = value
        if (interaction is HoverEnter) {
            elevations.add(interaction)
        } else if (interaction is HoverExit) {
            // The exit event's own enter instance is removed; if that instance is not in the list,
            // the list stays unchanged.
            elevations.remove(interaction.enter)
        } else if (interaction is FocusEnter) {
            elevations.add(interaction)
        } else if (interaction is FocusExit) {
            elevations.remove(interaction.enter)
        } else if (interaction is PressInteraction.Press) {
            elevations.add(interaction)
        } else if (interaction is PressInteraction.Release) {
            // Release and cancel both end the same press, so either one removes it.
            elevations.remove(interaction.press)
        } else if (interaction is PressInteraction.Cancel) {
            elevations.remove(interaction.press)
        } else if (interaction is NoOpMarker) {
            // This marker type is added to the list, and no branch here removes it.
            elevations.add(interaction)
        } else if (interaction is DragExit) {
            elevations.remove(interaction.start)
        } else if (interaction is DragCancel) {
            elevations.remove(interaction.start)
        }
    }
}
