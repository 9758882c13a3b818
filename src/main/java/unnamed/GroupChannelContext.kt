/*
 * A ChatContext whose toString prefixes the parent's text.
 */
package unnamed

class GroupChannelContext : ChatManager.ChatContext {

    /**
     * The config argument is not used; flags are always 0.
     */
    constructor(context: ClientContext, config: ChannelConfig) : super(context, 0)

    override fun toString(): String {
        return "GroupChannelContext() ${super.toString()}"
    }

    constructor(context: ClientContext, flags: Int) : super(context, flags)
}
