/*
 * Passes owner.d and the request info to owner.a.a and reports any exception it throws under the
 * name onCanceled instead of letting it escape, so owner.c() and the decrementAndGet on
 * owner.d.q.e still run afterwards.
 */
package unnamed;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CancelCallbackRunnable implements Runnable {
    public final org.chromium.net.impl.g owner;
    public final ValueHolder8 request;

    public CancelCallbackRunnable(org.chromium.net.impl.g owner, ValueHolder8 request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        org.chromium.net.impl.g owner = this.owner;
        ValueHolder8 info = this.request;
        try {
            owner.a.a(owner.d, info);
        } catch (Exception e) {
            CallbackErrorLogger.log(owner.d, "onCanceled", e);
        }
        owner.c();
        owner.d.q.e.decrementAndGet();
    }
}
