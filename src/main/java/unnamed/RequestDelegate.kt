/*
 * Ties an image request to the lifecycle and to the view it targets, so a view keeps one attached
 * request at a time. start registers this delegate; when the target is itself a lifecycle
 * observer, start removes it and adds it again after the delegate. It then cancels and unregisters
 * the request the view's ViewTarget held before, and records this one. onStopped does the same
 * replacement when the view is detached from the window and then throws a CancellationException.
 * onDestroy schedules a clear on the main dispatcher and drops the view's current request.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RequestDelegate(request: ImageLoader, lifecycle: ImageRequest, target: Target<*>, requestManager: Lifecycle, job: RequestJob) : LifecycleCallbacks2 {
    val request: ImageLoader
    val lifecycle: ImageRequest
    val target: Target<*>
    val requestManager: Lifecycle
    val job: RequestJob

    init {
        this.request = request
        this.lifecycle = lifecycle
        this.target = target
        this.requestManager = requestManager
        this.job = job
    }

    override fun onDestroy(owner: LifecycleOwner?) {
        val viewTarget = ImageUtils.getOrCreateViewTarget(this.target.view)
        // Locking the shared ViewTarget makes the cancel of the old pending clear and the store of
        // its replacement one step, so concurrent calls cannot interleave them.
        synchronized(viewTarget) {
            val pendingClear = viewTarget.pendingClear
            if (pendingClear != null) {
                pendingClear.cancel(null)
            }
            viewTarget.pendingClear = GlobalScope.launch(Dispatchers.Main.immediate, block = ClearRequestTask(viewTarget, null))
            viewTarget.currentRequest = null
        }
    }

    override fun onStopped() {
        val target = this.target
        // While the view is attached to a window, the request may continue, so nothing is replaced
        // and nothing is thrown.
        if (target.view.isAttachedToWindow) {
            return
        }
        val viewTarget = ImageUtils.getOrCreateViewTarget(target.view)
        val attachedRequest = viewTarget.attachedRequest
        if (attachedRequest != null) {
            val previousManager = attachedRequest.requestManager
            attachedRequest.job.cancel(null)
            val previousTarget = attachedRequest.target
            if (previousTarget is LifecycleObserverAction) {
                previousManager.removeObserver(previousTarget)
            }
            previousManager.removeObserver(attachedRequest)
        }
        viewTarget.attachedRequest = this
        throw CancellationException("'ViewTarget.view' must be attached to a window.")
    }

    override fun start() {
        val requestManager = this.requestManager
        requestManager.addObserver(this)
        val target = this.target
        if (target is LifecycleObserverAction) {
            requestManager.removeObserver(target)
            requestManager.addObserver(target)
        }
        val viewTarget = ImageUtils.getOrCreateViewTarget(target.view)
        val attachedRequest = viewTarget.attachedRequest
        if (attachedRequest != null) {
            val previousManager = attachedRequest.requestManager
            attachedRequest.job.cancel(null)
            val previousTarget = attachedRequest.target
            if (previousTarget is LifecycleObserverAction) {
                previousManager.removeObserver(previousTarget)
            }
            previousManager.removeObserver(attachedRequest)
        }
        viewTarget.attachedRequest = this
    }
}
