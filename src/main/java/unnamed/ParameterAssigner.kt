/*
 * When invoked, passes the stored channel and parameter map to the handler's handleMetaCounters.
 */
package unnamed

internal class ParameterAssigner(private val target: ChatChannel, private val parameters: Map<String, Int>) : Function1<ChannelEventHandler, Unit> {
    override fun invoke(request: ChannelEventHandler) {
        request.handleMetaCounters(target, parameters)
    }
}
