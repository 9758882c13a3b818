/*
 * Loads muted group channels for one channel URL. connect builds a query with a limit of 30 and
 * the MUTED filter, then loads through it. subscribe does nothing until connect has created the
 * query. isActive is true only once the query reports ready.
 */
package unnamed

class MutedChannelHolder(val channelUrl: String) : ChannelSubscription<ChannelQueryResult> {
    var mutedState: GroupChannelListQuery? = null

    override val isActive: Boolean
        get() = mutedState?.isReady == true

    override fun connect(handler: OnChannelLoadHandler<ChannelQueryResult>) {
        val params = ChannelQueryParams(0).apply {
            limit = 30
            muteFilter = MuteFilter.MUTED
        }
        // Each connect replaces any earlier query.
        mutedState = GroupChannel.GroupChannelFactory.createQuery(channelUrl, params)

        subscribe(handler)
    }

    override fun subscribe(handler: OnChannelLoadHandler<ChannelQueryResult>) {
        mutedState?.loadChannels { chan, error ->
            handler.onResult(chan, error)
        }
    }
}
