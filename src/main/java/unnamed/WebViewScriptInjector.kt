/*
 * Attaches a prepared WebView to a container and passes it the holder's config as Base64 through a
 * JavaScript call. The holder must be the registered current one and still pending, and the
 * hosting activity must be alive; otherwise the view is destroyed and nothing is attached. A
 * centered progress bar is shown during a wait of up to ten seconds for the WebView, and the
 * holder is checked again after that wait.
 */
package unnamed

import android.app.Activity
import android.content.MutableContextWrapper
import android.util.Base64
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.google.android.recaptcha.internal.zzhe

private suspend fun injectWebViewScript(holder: RecaptchaWebViewManager, container: FrameLayout) {
    val config = holder.config
    // A config equal to the default action throws zzhe instead of loading anything.
    if (config == RecaptchaDefaults.defaultAction()) {
        throw zzhe(ConnectionState2.LOADING, OpcodeConstant.VALUE_145, null, null)
    }
    // Stops if another holder has replaced this one or this one is no longer pending.
    if (WebViewRegistry.current.get() !== holder || !holder.isPending()) {
        holder.destroyView(holder.webView)
        return
    }
    // A context that is not an Activity skips the lifecycle check.
    val activity = container.context as? Activity
    if (activity != null && (activity.isFinishing || activity.isDestroyed)) {
        holder.destroyView(holder.webView)
        return
    }
    val progressBar = ProgressBar(container.context).apply {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
    }
    holder.progressBar = progressBar
    container.addView(progressBar)
    // Suspends for at most 10000 ms while ProgressTimeoutEffect produces the view, then casts the
    // result to WebView.
    val webView = DelayUtils.withTimeout(
        10000L,
        ProgressTimeoutEffect(
            holder,
            container,
            null
        )
    ) as WebView
    // Checked again because the holder may have been replaced or finished during the wait. After
    // that, the view's base context is pointed at the container and the view is detached from any
    // old parent, since a view can have only one parent.
    if (WebViewRegistry.current.get() !== holder || !holder.isPending()) {
        holder.destroyView(webView)
        return
    }
    (webView.context as? MutableContextWrapper)?.setBaseContext(container.context)
    (webView.parent as? ViewGroup)?.removeView(webView)
    // The WebView fills the container and, being added after the progress bar, is drawn on top of
    // it.
    webView.layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
        Gravity.CENTER
    )
    container.addView(webView)
    // NO_WRAP keeps the encoded config on one line, so it fits inside the single-quoted script
    // argument.
    val encodedString = Base64.encodeToString(config.toByteArray(), Base64.NO_WRAP)
    webView.evaluateJavascript(
        "window.zzsmc('$encodedString')",
        null
    )
}
