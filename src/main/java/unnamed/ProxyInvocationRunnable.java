/*
 * Calls a reflected target method with two arguments: parameters built from the callback info, and
 * a dynamic proxy implementing the holder's listener interface. The proxy's handler carries the
 * callback info and the completion runnable. The whole step is skipped once CrashShield has
 * recorded ProxyHolder as crashed, and any throwable raised inside is recorded against ProxyHolder
 * instead of being thrown.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ProxyInvocationRunnable implements Runnable {
    public final ProxyHolder service;
    public final ProxyUtil.CallbackInfo callbackHolder;
    public final Runnable onComplete;

    public ProxyInvocationRunnable(ProxyHolder service, ProxyUtil.CallbackInfo callbackHolder, Runnable onComplete) {
        this.service = service;
        this.callbackHolder = callbackHolder;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
       if (!CrashShield.crashedObjects.contains(ProxyHolder.class)) {
            try {
                ProxyHolder holder = this.service;
                Class listenerClass = holder.listenerClass;
                // The proxy is defined with the listener interface's own class loader, so the
                // generated proxy class can resolve that interface.
                Object proxy = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass},
                        holder.new ListenerInvocationHandler(new Object[]{this.callbackHolder, this.onComplete}));
                Class targetClass = holder.targetClass;
                Method targetMethod = holder.targetMethod;
                Object target = holder.getTargetInstance();
                // The argument order is fixed: the built parameters first, then the proxy that
                // receives the listener calls.
                ProxyUtil.invokeMethod(targetClass, target, targetMethod, new Object[]{holder.createParams(this.callbackHolder), proxy});
            } catch (Throwable e) {
                CrashShield.recordCrash(ProxyHolder.class, e);
            }
        }
    }
}
