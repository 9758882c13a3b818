package unnamed

import android.view.ViewTreeObserver

/**
 * On each layout pass, fits the content to the part of the window that the soft keyboard leaves
 * visible: when that height changes, the content's height follows it.
 */
class KeyboardLayoutListener(private val helper: KeyboardVisibilityHelper) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val child = helper.contentChild ?: return
        child.getWindowVisibleDisplayFrame(helper.visibleRect)
        val usableHeightNow = helper.visibleRect.height()
        if (usableHeightNow != helper.usableHeight) {
            helper.contentParams.height = usableHeightNow
            child.requestLayout()
            helper.usableHeight = usableHeightNow
        }
    }
}
