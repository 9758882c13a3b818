/*
 * Releases one use of a shared service connection and unbinds only when no other call still holds
 * it, all under the manager's lock.
 */
package unnamed;

public final class ServiceUnbinder extends ServiceTask {
    public final ServiceConnectionManager manager;

    public ServiceUnbinder(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void release() {
        synchronized(manager.lock) {
            // A count of 2 drops to 1 and returns; 1 drops to 0 and unbinds; 0 stays at 0, never
            // going negative, and unbinds.
            if (manager.activeCalls.get() > 0 && manager.activeCalls.decrementAndGet() > 0) {
                manager.logger.log("Leaving the connection open for other ongoing calls.");
                return;
            }

            if(manager.service != null) {
                manager.logger.log("Unbind from service.");
                manager.context.unbindService(manager.connection);
                manager.bound = false;
                manager.service = null;
                manager.connection = null;
            }
            manager.onReleased();
        }
    }
}
