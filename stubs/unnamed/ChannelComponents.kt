// Stand-ins for the Sendbird UIKit's channel screen parts (not served; not the real UIKit): its
// view model over the channel, the message input and the header row. The app's channel screen
// (ChatInputFragment) binds them through the stand-in ChannelFragment.
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.sendbird.android.channel.GroupChannel

class ChannelViewModel(val channel: GroupChannel?) {
    val channelLiveData = MutableLiveData(channel)
}

/** The message input: the text box between the attachment button and the send button. */
class ClickHolder(context: Context) {
    private val editText = EditText(context)
    private val mediaButton = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_add) }
    private val sendButton = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_send) }
    val view = LinearLayout(context).apply {
        addView(mediaButton)
        addView(editText, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(sendButton)
    }

    /** The send button's listener. */
    var locationClick: View.OnClickListener? = null
        set(value) { field = value; sendButton.setOnClickListener(value) }

    /** The attachment button's listener. */
    var mediaClick: View.OnClickListener? = null
        set(value) { field = value; mediaButton.setOnClickListener(value) }

    fun inputEditText(): EditText = editText
}

/** The row under the channel header: the channel's name. */
class HeaderComponent(context: Context) {
    val title = TextView(context)
    val container = LinearLayout(context).apply { addView(title) }
}
