/*
 * Collects an interaction source's event flow and routes each event to one ripple node.
 * collectInteractions builds one InteractionCollector per call and suspends inside collect until
 * the flow ends. Non-press events also receive the caller's coroutine scope.
 */
package unnamed

// Forwards press interactions to the ripple node and all other interactions to its handler.
internal class RippleStateCollector(
    private val interactionSource: Modifier3,
    private val rippleNode: RippleNode
) {
    suspend fun collectInteractions(coroutineScope: CoroutineContextOwner) {
        interactionSource.interactions().collect(InteractionCollector(rippleNode, coroutineScope))
    }

    private class InteractionCollector(
        private val rippleNode: RippleNode,
        private val coroutineScope: CoroutineContextOwner
    ) : FlowCollector<InteractionEvent> {
        override suspend fun emit(interaction: InteractionEvent) {
            // Release and Cancel carry their originating Press, so removal targets the ripple that
            // was added for that press.
            when (interaction) {
                is PressEvent.Press -> rippleNode.addRipple(interaction)
                is PressEvent.Release -> rippleNode.removeRipple(interaction.press)
                is PressEvent.Cancel -> rippleNode.removeRipple(interaction.press)
                else -> rippleNode.interactionHandler.handleInteraction(
                    interaction = interaction,
                    coroutineScope = coroutineScope
                )
            }
        }
    }
}
