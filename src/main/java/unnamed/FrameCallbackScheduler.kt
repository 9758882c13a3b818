package unnamed

import android.os.Handler

class FrameCallbackScheduler constructor(owner: wwa) {

    val dispatcher: swa =
        swa(owner, true)

    /**
     * The no-argument Handler binds to the constructing thread's Looper.
     */
    val handler: Handler = Handler()

    var pending: PendingRunnable? = null

    class PendingRunnable(
        val dispatcher: swa,
        val callback: vva.a
    ) : Runnable {

        var executed = false

        override fun run() {
            // A flushed runnable still fires later from the queue. The flag limits dispatch to
            // once.
            if (!executed) {
                dispatcher.f(callback)
                executed = true
            }
        }
    }

    /**
     * Runs any event that is still pending at once, then posts [event] to the
     * front of the handler's queue.
     */
    fun schedule(event: vva.a) {
        // The new runnable jumps the queue, so the older one is flushed first to keep events in
        // order.
        pending?.run()

        val runnable = PendingRunnable(dispatcher, event)
        pending = runnable

        handler.postAtFrontOfQueue(runnable)
    }
}
