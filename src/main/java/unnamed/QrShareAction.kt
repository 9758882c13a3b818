package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** From the chat channel list to the channel of [channelUrl] (ChatChannelFragmentArgs reads it). */
class QrShareAction(private val channelUrl: String) : NavDirections {
    override val actionId: Int = R.id.chatChannelFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("KEY_CHANNEL_URL", channelUrl) }
}
