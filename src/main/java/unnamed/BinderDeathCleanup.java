package unnamed;

/**
 * Unlinks the death recipient from the remote binder and marks the connection as unbound.
 */
public final class BinderDeathCleanup extends ServiceTask {

    // --------- Fields ---------
    public final UnbindTask owner;

    public BinderDeathCleanup(UnbindTask owner) {
        this.owner = owner;
    }

    @Override
    public final void cleanup() {
        RemoteServiceManager manager = owner.manager;
        manager.logger.log("unlinkToDeath");
        // Unlinking must happen before service is cleared, since it goes through that reference.
        manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
        manager.service = null;
        manager.bound = false;
    }
}
