/*
 * Handles UI events by casting host to BaseMessageImpl; any other host throws ClassCastException.
 */
package unnamed

class ItemClickHandler2(
    val host: BaseMessage2,
    pollUpdateEvent: PollUpdateEvent
) : (UiEvent2) -> Unit {
    override fun invoke(event: UiEvent2) {
        host as BaseMessageImpl
    }

}
