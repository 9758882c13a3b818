package unnamed

import android.view.View
import android.widget.TextView
import com.sendbird.android.channel.GroupChannel

/** Shows the chat header's channel settings entrance while the channel has its settings on. */
class EntranceVisibilityUpdater(val kind: Int, val fragment: ChatInputFragment, val entrance: TextView) : (GroupChannel?) -> Unit {
    override fun invoke(channel: GroupChannel?) {
        entrance.visibility = if (channel?.settingsEnabled == true) View.VISIBLE else View.GONE
    }
}
