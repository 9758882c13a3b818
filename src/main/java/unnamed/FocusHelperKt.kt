/*
 * Helpers that move focus into a view in a given direction, convert between this code's direction
 * numbers and View focus constants, and measure a focused rect against an ancestor.
 * getFocusedRectRelativeTo reuses the top-level locationBuffer and tempRect on every call, so
 * concurrent calls would overwrite each other's values. requestFocusInDirection tries, in order, a
 * plain request, the view itself, the Compose host, a search from a given rect and a search from
 * the current focus.
 */
package unnamed

import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView

@JvmField
val locationBuffer = IntArray(2)

@JvmField
val tempRect = Rect()

/** Returns this view's focused rect, offset into the window coordinates of [ancestor]. */
fun View.getFocusedRectRelativeTo(ancestor: View): k9h {
    getLocationInWindow(locationBuffer)

    // Starts as this view's window position; subtracting the ancestor's position turns it into an
    // offset. Example: view at (120, 300) and ancestor at (20, 100) give an offset of (100, 200).
    var ancestorLeft = locationBuffer[0]
    var ancestorTop = locationBuffer[1]

    ancestor.getLocationInWindow(locationBuffer)

    ancestorLeft -= locationBuffer[0]
    ancestorTop -= locationBuffer[1]

    val focusedRect = tempRect.also { rect ->
        getFocusedRect(rect)
    }
    // The focused rect is in this view's own coordinates, so adding the offset gives
    // ancestor-relative edges. With the offset above and a rect of (0, 0, 50, 40), the four values
    // are 100, 200, 150 and 240.
    val left = ancestorLeft.toFloat() + focusedRect.left
    val top = focusedRect.top + ancestorTop.toFloat()
    // Passes left, top, left + width and top + height to k9h.
    return k9h(
        left,
        top,
        focusedRect.width() + left,
        ancestorTop.toFloat() + focusedRect.top + focusedRect.height()
    )
}

fun View.requestFocusInDirection(direction: Int?, previouslyFocusedRect: Rect?): Boolean {
    // A null direction falls back to a plain, undirected requestFocus.
    if (direction == null) return requestFocus()

    // A plain view cannot hand focus to children, so it takes the directional request itself.
    if (this !is ViewGroup) {
        return requestFocus(direction, previouslyFocusedRect)
    }

    // A group that is itself focused reports success without moving focus.
    if (isFocused) return true

    // A focusable group with no focus anywhere inside takes focus itself before any child search.
    if (isFocusable && !hasFocus()) {
        return requestFocus(direction, previouslyFocusedRect)
    }

    // The Compose host receives the request with the rect before any FocusFinder search.
    if (this is AndroidComposeView) {
        return this.requestFocus(direction, previouslyFocusedRect)
    }
    // With a previous rect, searches from that rect for the next focusable descendant; if none is
    // found, the group itself is asked. A found child that refuses gives false, not a fallback to
    // the group.
    previouslyFocusedRect?.let { rect ->
        val nextFocus = FocusFinder.getInstance().findNextFocusFromRect(this, rect, direction)
        return nextFocus?.requestFocus(direction, previouslyFocusedRect)
            ?: requestFocus(direction, previouslyFocusedRect)
    }

    // Without a rect, searches from the focused descendant, or from null when nothing inside holds
    // focus; the requests below carry the direction only.
    val focusedChild = if (hasFocus()) findFocus() else null
    return FocusFinder.getInstance()
        .findNextFocus(this, focusedChild, direction)
        ?.requestFocus(direction)
        ?: requestFocus(direction)
}

// Focus direction values: 1 forward, 2 backward, 3 left, 4 right, 5 up, 6 down.
fun Int.toViewFocusDirection(): Int? = when (this) {
    // Any number outside 1 to 6 gives null, which requestFocusInDirection treats as no direction.
    5 -> View.FOCUS_UP
    6 -> View.FOCUS_DOWN
    3 -> View.FOCUS_LEFT
    4 -> View.FOCUS_RIGHT
    1 -> View.FOCUS_FORWARD
    2 -> View.FOCUS_BACKWARD
    else -> null
}

/**
 * Inverse of toViewFocusDirection: each of the six View constants maps back to its number wrapped
 * in nh7, and any other value gives null.
 */
fun Int.fromViewFocusDirection(): nh7? = when (this) {
    View.FOCUS_UP -> nh7(5)
    View.FOCUS_DOWN -> nh7(6)
    View.FOCUS_LEFT -> nh7(3)
    View.FOCUS_RIGHT -> nh7(4)
    View.FOCUS_FORWARD -> nh7(1)
    View.FOCUS_BACKWARD -> nh7(2)
    else -> null
}
