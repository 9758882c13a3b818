/*
 * Holds one WebView per instance in a slot guarded by a lock and hands it out as a deferred value.
 * The view is created on the host's coroutine scope the first time it is needed. While creation is
 * pending, further acquire calls share the same deferred. release destroys the view and cancels
 * pending work, so the next acquire starts a new creation. The first acquire also registers
 * low-memory callbacks on the application context, once per instance.
 */
package unnamed;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class PreloadedWebView {
    public final String tag;
    public final CoroutineHost host;
    public final WebViewOptions options;
    public final LoadSettings settings;
    public final Context context;
    public final WebViewSlot slot;
    /**
     * Makes the LowMemoryCallbacks registration happen once even when acquire runs on several
     * threads.
     */
    public final AtomicBoolean callbacksRegistered;

    public PreloadedWebView(String tag, CoroutineHost host, WebViewOptions options, LoadSettings settings, Context context) {
        this.tag = tag;
        this.host = host;
        this.options = options;
        this.settings = settings;
        this.context = context;
        slot = new WebViewSlot();
        callbacksRegistered = new AtomicBoolean(false);
    }

    public final void release() {
        WebViewSlot slot = this.slot;
        // release and acquire both hold slot.lock while they read or change webView, pending and
        // loadJob.
        synchronized (slot.lock) {
            WebView webView = slot.webView;
            if (webView != null) {
                Context viewContext = webView.getContext();
                MutableContextWrapper wrapper;
                if (viewContext instanceof MutableContextWrapper) {
                    wrapper = (MutableContextWrapper) viewContext;
                } else {
                    wrapper = null;
                }
                // detach the view from its current context before destroying it
                if (wrapper != null) {
                    // Only a view whose context is a MutableContextWrapper is re-pointed at the
                    // application context; any other view keeps its context.
                    wrapper.setBaseContext(webView.getContext().getApplicationContext());
                }
                webView.stopLoading();
                ViewParent parent = webView.getParent();
                ViewGroup group;
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                } else {
                    group = null;
                }
                if (group != null) {
                    // The view is removed from its parent before destroy is called.
                    group.removeView(webView);
                }
                webView.destroy();
            }
            // The slot is reset even when there was no view, so release also aborts a creation
            // that is still running.
            slot.webView = null;
            Cancellable pending = slot.pending;
            if (pending != null) {
                pending.cancel(null);
            }
            slot.pending = null;
            Cancellable loadJob = slot.loadJob;
            if (loadJob != null) {
                loadJob.cancel(null);
            }
            slot.loadJob = null;
            Unit unit = Unit.INSTANCE;
        }
    }

    public final DeferredValue acquire() {
        AtomicBoolean callbacksRegistered = this.callbacksRegistered;
        int stateIndex = 0;
        // compareAndSet lets only the first caller register, even when several calls overlap.
        if (callbacksRegistered.compareAndSet(false, true)) {
            context.getApplicationContext().registerComponentCallbacks(new LowMemoryCallbacks(this));
        }
        WebViewSlot slot = this.slot;
        Object state;
        synchronized (slot.lock) {
            WebView webView = slot.webView;
            CompletableValue pending = slot.pending;
            // Three outcomes under the lock: a finished view, a creation already pending, or a
            // fresh CompletableValue stored as pending so later callers join it.
            if (webView != null) {
                state = new ReadyState(webView);
            } else if (pending != null) {
                state = new PendingState(pending);
            } else {
                CompletableValue created = slot.pending = new CompletableValue<>();
                state = new NewState(created);
            }
        }
        // find which state variant was produced
        Object[] stateClasses = {ReadyState.class, PendingState.class, NewState.class};
        // stateIndex ends as 0 for ReadyState, 1 for PendingState and 2 for NewState.
        for (; stateIndex < 3; stateIndex++) {
            Object stateClass = stateClasses[stateIndex];
            if (stateClass instanceof Class ? ((Class) stateClass).isInstance(state) : stateClass.equals(state)) {
                break;
            }
        }
        if (stateIndex != 0) {
            if (stateIndex != 1) {
                if (stateIndex == 2) {
                    NewState newState = (NewState) state;
                    CompletableValue target = newState.deferred;
                    CoroutineHost host = this.host;
                    WebViewCreateBlock createBlock = new WebViewCreateBlock(this, target, null);
                    HostContext hostContext = host.context;
                    // Creation is launched outside the lock, and WebViewCompletionHandler receives
                    // the same target to complete.
                    LaunchedJob job = new LaunchBuilder(hostContext.scope.coroutineContext, createBlock).start(new WebViewCompletionHandler(this, target), null);
                    synchronized (slot.lock) {
                        // If release ran between the two locked sections, pending is null again,
                        // so the new job is cancelled instead of stored.
                        if (slot.pending != null) {
                            slot.loadJob = job;
                        } else {
                            job.cancel(null);
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                    return newState.deferred;
                }
                ExhaustiveWhen.fail();
                return null;
            }
            // Joiners receive the same deferred that the first caller's creation will complete.
            return ((PendingState) state).deferred;
        }
        WebView webView = ((ReadyState) state).webView;
        // A ready view is wrapped in an already completed value, so callers handle all three cases
        // the same way.
        CompletableValue ready = new CompletableValue<>();
        ready.complete(webView);
        return ready;
    }
}
