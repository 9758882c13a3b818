/*
 * Callback whose kind selects what it does. Kind 0 passes an ApiResponse's Failure error to a
 * ResultSink, or null for any other response. Any other kind pushes a ChannelModel into a
 * UiEvent2.
 */
package unnamed

class DispatchingAction2(
    val payload: Any?,
    val kind: Int
) : (Any) -> Unit {
    override fun invoke(item: Any) {
        when (kind) {
            0 -> {
                val sink = item as ResultSink
                val response = payload as ApiResponse
                sink.onResult((response as? ApiResponse.Failure)?.error)
            }

            else -> {
                val event = item as UiEvent2
                event.update(payload as ChannelModel)
            }
        }
    }
}
