/*
 * Base handler that builds a state overlay from the given state and leaves press and release
 * handling to subclasses.
 */
package unnamed

@StabilityHint
abstract class StatefulInteractionHandler(state: RippleStateHolder, val bounded: Boolean) : InteractionHandler {
  val stateLayer = OverlayLayer(StateProvider(state), bounded)
  abstract fun onRelease(interaction: TouchInteraction.Press)
  abstract fun onPress(interaction: TouchInteraction.Press)
}
