/*
 * Function object mapping a ChannelSource to its channel id.
 */
package unnamed

object ChannelIdSelector : Function1<ChannelSource, String> {
    override fun invoke(p1: ChannelSource): String = p1.getChannelId()
}
