/*
 * A Runnable that, when run, calls onFill on each listener the registry's host returns, passing
 * the host's instance and the stored event.
 */
package unnamed;

public final class ListenerNotifyTask implements Runnable {
    public final ListenerRegistry notifier;
    public final ListenerEvent event;

    public ListenerNotifyTask(ListenerRegistry listenerRegistry, ListenerEvent event) {
        this.notifier = listenerRegistry;
        this.event = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ListenerRegistry.PlayerHost host = this.notifier.host;
        for (TextEventListener listener : host.getListeners()) {
            listener.onFill(host.getInstance(), this.event);
        }
    }
}
