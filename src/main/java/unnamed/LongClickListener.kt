package unnamed

import android.widget.TextView
import com.sendbird.uikit.internal.ui.messages.OtherUserMessageView

/**
 * Forwards a long click on a text link to the message view's layout.
 */
class LongClickListener(@JvmField val view: OtherUserMessageView) : TextViewLongClickListener {

    /**
     * The link is ignored; the result is whether the layout handled the long click.
     */
    override fun onLongClick(textView: TextView?, link: String): Boolean {
        return view.binding.a.performLongClick()
    }
}
