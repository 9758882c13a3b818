/*
 * Holds drag and scroll state next to a GestureDetector whose listener is given this handler.
 */
package unnamed

import android.content.Context
import android.view.GestureDetector

class GestureHandler(
    context: Context,
    val listener: ScrollListener
) {
    var dragging = false

    var scrollState = 0
    val gestureDetector = GestureDetector(context, GestureDetectorListener(this))
}
