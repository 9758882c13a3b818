/*
 * Handles a failed session by releasing the pool's waiting slot if it still belongs to this
 * DeferredValue, then failing that DeferredValue with the exception.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SessionErrorHandler implements Function1 {
    public final WebViewHolder this$0;
    public final DeferredValue $this_run;

    public SessionErrorHandler(WebViewHolder webViewHolder, DeferredValue deferredValue) {
        this.this$0 = webViewHolder;
        this.$this_run = deferredValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        WebViewHolder webViewHolder = this.this$0;
        DeferredValue deferredValue = this.$this_run;
        Exception exc = (Exception) obj;
        PoolSlot poolSlot = webViewHolder.pool;
        synchronized (poolSlot.lock) {
            // The identity check keeps a newer waiter installed by another caller from being
            // cleared; completion happens only after the lock is released.
            if (poolSlot.waiter == deferredValue) {
                poolSlot.waiter = null;
                poolSlot.result = null;
            }
            Unit unit = Unit.INSTANCE;
        }
        deferredValue.completeExceptionally(exc);
        return Unit.INSTANCE;
    }
}
