package unnamed

import android.view.MotionEvent

/**
 * Forwards a [MotionEvent] to the host's onTouchEvent handler.
 */
class TouchEventForwarder(val host: TouchInteropFilter) : ArityLambda(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any argument that is not a MotionEvent throws ClassCastException here.
        val event = p1 as MotionEvent
        host.onTouchEvent.invoke(event)
        return Unit
    }
}
