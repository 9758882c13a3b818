/*
 * Turns WebView page events into a deferred result. A finished page completes it with the WebView.
 * A main-frame load error completes it exceptionally with a load-failed error that carries the
 * error code. A lost render process fails the result if it is still pending; if it has already
 * completed, the holder recreates the WebView and the registered listener is notified.
 */
package unnamed;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.recaptcha.internal.zzhe;

import java.util.concurrent.atomic.AtomicReference;

public final class RecaptchaWebViewClient extends WebViewClient {
    public final DeferredValue2 deferred;
    public final WebView webView;
    public final WebViewHolder holder;

    public RecaptchaWebViewClient(DeferredValue2 deferredValue2, WebView webView, WebViewHolder webViewHolder) {
        this.deferred = deferredValue2;
        this.webView = webView;
        this.holder = webViewHolder;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        this.deferred.complete(this.webView);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        // Errors for subresources are ignored; only main-frame failures fail the load.
        if (request != null && request.isForMainFrame()) {
            // -1 stands for a missing error object.
            int errorCode = error != null ? error.getErrorCode() : -1;
            Object defaultValue = zzhe.f;
            ErrorCode code = new ErrorCode(errorCode);
            ErrorKind kind = ErrorKind.LOAD_FAILED;
            zzhe exception = new zzhe(kind, code, null, null);
            this.deferred.completeExceptionally(exception);
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        DeferredValue2 deferred = this.deferred;
        // A crash before completion fails the pending result. After completion the result cannot
        // change, so the WebView is rebuilt instead.
        if (deferred.isCompleted()) {
            WebViewHolder holder = this.holder;
            holder.recreate();
            RecaptchaListener listener = (RecaptchaListener) ((AtomicReference) holder.listenerHolder.reference).get();
            if (listener != null) {
                listener.onWebViewRecreated();
            }
        } else {
            deferred.completeExceptionally(new zzhe(ErrorKind.RENDER_FAILED, ErrorCode.RENDER_PROCESS_GONE, null, null));
        }
        // Returning true tells WebView the app handled the render-process loss, so the app process
        // is not killed.
        return true;
    }
}
