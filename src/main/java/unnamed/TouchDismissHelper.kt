/*
 * Holds TouchDismissListener, which v1 and v2 share. Because delegate is read from v2 once, when
 * the listener is created, a listener set on v2 after that point is never forwarded to.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import java.lang.ref.WeakReference

object TouchDismissHelper {
    private const val IDLE = 0
    /**
     * Reports touch-up events on a pair of views and forwards every event to the
     * touch listener the second view had before.
     */
    class TouchDismissListener(
        private val listener: DismissCallback,
        v1: View,
        v2: View
    ) : View.OnTouchListener {
        /**
         * Both views are held weakly, so this listener does not keep them alive. Once either view
         * is collected, touch-ups are no longer reported, but events are still forwarded.
         */
        private val secondViewRef: WeakReference<View>
        private val firstViewRef: WeakReference<View>
        private var enabled =
            true
        private val delegate: View.OnTouchListener? = ViewTouchListeners.existingListener(v2)

        init {
            secondViewRef = WeakReference(v2)
            firstViewRef = WeakReference(v1)
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val v1 = firstViewRef.get()
            val v2 = secondViewRef.get()
            if (v1 != null && v2 != null) {
                if (event.action == MotionEvent.ACTION_UP) {
                    TouchUpReporter.report(listener, v1, v2)
                }
            }
            // Returns false when v2 had no earlier listener, and otherwise returns that listener's
            // answer, whether or not the views are still reachable.
            return delegate != null && delegate.onTouch(v, event)
        }
    }
}
