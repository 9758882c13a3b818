/*
 * Task that releases one use of a shared service connection. It unbinds and clears the binder only
 * when no other use remains, and all work runs under the owner's lock.
 */
package unnamed;

public final class UnbindTask extends BaseTask {
    public final ServiceConnectionManager owner;

    public UnbindTask(ServiceConnectionManager serviceConnectionManager) {
        this.owner = serviceConnectionManager;
    }

    @Override
    public final void execute() {
        synchronized (this.owner.lock) {
            // A count already at zero or below, or one that reaches zero after decrementing, ends
            // the connection. For example, a count of 2 drops to 1 and the connection stays open.
            if (this.owner.refCount.get() <= 0 || this.owner.refCount.decrementAndGet() <= 0) {
                if (this.owner.binder != null) {
                    this.owner.logger.log("Unbind from service.");
                    this.owner.context.unbindService(this.owner.connection);
                    this.owner.bound = false;
                    this.owner.binder = null;
                    this.owner.connection = null;
                }
                // cleanup runs even when no binder was set.
                this.owner.cleanup();
            } else {
                this.owner.logger.log("Leaving the connection open for other ongoing calls.");
            }
        }
    }
}
