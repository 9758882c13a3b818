/*
 * Shows a WebView inside a layout supplied by the caller and tears it down again, running the show
 * and error work as tasks on the default scope's executor. show stores a dismiss callback and then
 * launches a show task; its result goes to a handler, and cancellation is routed back to this
 * manager. loadWebView registers the manager with the holder's factory and awaits a view from it.
 * destroyView unregisters the manager, removes the progress bar and view from their parents, and
 * fires the dismiss callback.
 */
package unnamed

import android.content.MutableContextWrapper
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.google.android.recaptcha.internal.zzhe

internal class RecaptchaWebViewManager(
    val config: RecaptchaDefaults,
    val bridge: WebViewHolder,
    val scope: RecaptchaScope,
) : ContextWrapperMarker, RecaptchaWebViewContract {
    val deferred = DeferredValue2<Any>()
    var progressBar: ProgressBar? = null
    var webView: WebView? = null
    var dismissCallback: FinishActivityAction? = null

    /**
     * Stays true until the deferred completes, whether normally or with an error.
     */
    override val isPending: Boolean get() = !deferred.isCompleted

    override fun show(layout: FrameLayout, callback: FinishActivityAction) {
        dismissCallback = callback
        val resultHandler = ShowResultHandler(this)
        val task = ShowTask(this, layout, null)
        val defaultScope = scope.defaultScope
        ScopedTask(defaultScope.executor.scope, task).observe(ResultCallback(resultHandler), CancellationHandler(this))
    }

    // Registers the manager with the holder and waits for its WebView.
    suspend fun loadWebView(manager: RecaptchaWebViewManager): WebView {
        manager.bridge.lifecycle.webViewFactory.set(manager)
        val view = manager.bridge.acquire().await()
        manager.webView = view
        return view
    }

    fun reportError(e: Exception, view: WebView?) {
        // The deferred is completed before the error task is launched, so isPending is already
        // false when that task starts.
        deferred.completeExceptionally(e)
        val task = ErrorTask(this, view, null)
        val defaultScope = scope.defaultScope
        ScopedTask(defaultScope.executor.scope, task).observe(ResultCallback(IgnoredResultHandler.INSTANCE), CancellationHandler(this))
    }

    override fun reportNetworkError() {
        reportError(
            zzhe(ConnectionState.LOADING, OpcodeConstant.VALUE_144, null, null),
            webView
        )
    }

    override fun reportClientError() {
        reportError(
            zzhe(ConnectionState.LOADING, OpcodeConstant.VALUE_143, null, null),
            webView
        )
    }

    override fun dispose() {
        destroyView(webView)
    }

    /**
     * Unlike destroyView, this keeps the webView field and the factory registration and does not
     * invoke the dismiss callback.
     */
    override fun detachViews() {
        progressBar?.let { widget ->
            (widget.parent as? ViewGroup)?.removeView(widget)
            progressBar = null
        }
        webView?.let { widget ->
            try {
                // Rebind the view to the application context before taking it out of its parent.
                if ((widget.context as? MutableContextWrapper) != null) {
                    (widget.context as MutableContextWrapper)
                        .setBaseContext(widget.context.applicationContext)
                }
            } finally {
                (widget.parent as? ViewGroup)?.removeView(widget)
            }
        }
    }

    fun destroyView(view: WebView?) {
        bridge.lifecycle.webViewFactory.set(null)
        progressBar?.let { widget ->
            (widget.parent as? ViewGroup)?.removeView(widget)
            progressBar = null
        }
        view?.let { widget ->
            try {
                (widget.context as? MutableContextWrapper)?.setBaseContext(widget.context.applicationContext)
            } finally {
                (widget.parent as? ViewGroup)?.removeView(widget)
            }
        }
        // The field is cleared only when the destroyed view is the current one, so destroying a
        // different view leaves the field unchanged.
        if (view === webView) {
            webView = null
        }
        dismissCallback?.invoke()
        // The callback is dropped after use, so a second destroyView does not invoke it again.
        dismissCallback = null
    }
}
