/*
 * Builds a dynamic proxy for the holder's interface, with a handler created around the completion
 * runnable. It then computes a callback result from the callback info and the arguments. When that
 * result is non-null, it dispatches the result and the proxy to the holder's target class and
 * method. Any throwable is passed to CrashShield under ProxyHolder.class.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

public final class ProxyInvokeRunnable implements Runnable {
    public final ProxyHolder holder;
    public final Runnable onComplete;
    public final ProxyUtil.CallbackInfo callbackInfo;
    public final ArrayList arguments;

    public ProxyInvokeRunnable(ProxyHolder proxyHolder, Runnable runnable, ProxyUtil.CallbackInfo callbackInfo, ArrayList arrayList) {
        this.holder = proxyHolder;
        this.onComplete = runnable;
        this.callbackInfo = callbackInfo;
        this.arguments = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProxyHolder proxyHolder = this.holder;
        Runnable runnable = this.onComplete;
        ProxyUtil.CallbackInfo callbackInfo = this.callbackInfo;
        ArrayList arrayList = this.arguments;
        // Skipped once this class has been recorded as crashing.
        if (CrashShield.crashedObjects.contains(ProxyHolder.class)) {
            return;
        }
        try {
            // The proxy is built before invokeCallback runs, even when the result turns out null
            // and the proxy goes unused.
            Object newProxyInstance = Proxy.newProxyInstance(proxyHolder.interfaceClass.getClassLoader(), new Class[]{proxyHolder.interfaceClass}, proxyHolder.new InvocationHandlerImpl(new Object[]{runnable}));
            Object invokeCallback = proxyHolder.invokeCallback(callbackInfo, arrayList);
            if (invokeCallback != null) {
                Class targetClass = proxyHolder.targetClass;
                Method method = proxyHolder.method;
                // The dispatch arguments are taken from the holder at run time, not captured at
                // construction.
                ProxyUtil.dispatch(targetClass, proxyHolder.getDispatchArgs(), method, invokeCallback, newProxyInstance);
            }
        } catch (Throwable th) {
            // Catching Throwable means failures of any kind from proxy creation, the callback or
            // the dispatch stop here instead of reaching the thread running this task.
            CrashShield.recordCrash(ProxyHolder.class, th);
        }
    }
}
