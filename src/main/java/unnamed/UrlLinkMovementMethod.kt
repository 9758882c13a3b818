/*
 * Link movement method that, when a finger lifts over a URLSpan, passes the span's URL to a
 * listener and consumes the event instead of opening the link itself. Touches other than a lift,
 * and lifts away from any link, go to LinkMovementMethod unchanged.
 */
package unnamed

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class UrlLinkMovementMethod(
    private val listener: UrlClickListener
) : LinkMovementMethod() {

    fun interface UrlClickListener {
        fun onUrlClick(url: String?)
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action

        if (action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // TextView의 패딩과 스크롤 값 보정
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            // 클릭 위치에서 URLSpan 찾기
            val links = buffer.getSpans(off, off, URLSpan::class.java)

            if (links.isNotEmpty()) {
                // When spans overlap at the offset, only the first one is reported.
                val url = links[0].url
                listener.onUrlClick(url)
                return true
            }
        }

        return super.onTouchEvent(widget, buffer, event)
    }
}
