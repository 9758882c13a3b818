package unnamed

import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** A span that hands a tap on its text to [listener], with [view] as the tapped view. */
class ClickableLinkSpan(val listener: View.OnClickListener, val view: TextView) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener.onClick(view)
    }
}
