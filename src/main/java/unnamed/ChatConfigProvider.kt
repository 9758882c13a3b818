package unnamed

/** The chat screens' settings, as the chat UI kit's config holds them: the channel list's. */
object ChatConfigProvider {
    val channelListConfig = ChannelListConfig()
}
