/*
 * Callback that sets the shared flag to false when the event's message chunk contains this pointer
 * id; a null chunk or a missing id leaves the flag unchanged.
 */
package unnamed

class PointerReleaseAction(
    private val pointerId: Long,
    private val active: BooleanHolder2
) : Function1<GroupChannel, Unit> {
    override fun invoke(ev: GroupChannel) {
        val messageChunk = ev.messageChunk
        if (messageChunk != null) {
            pointerId.let {
                if (messageChunk.contains(it)) {
                    active.value = false
                }
            }
        }
    }
}
