package unnamed

import com.sendbird.android.channel.GroupChannel

/** Once the location step is done, the chat input's text (and the product card) goes to the channel. */
class PermissionLocationCallback(val fragment: ChatInputFragment, val input: ClickHolder, val channel: GroupChannel?, val kind: Int) : () -> Unit {
    override fun invoke() = fragment.sendProductMessage(input, channel)
}
