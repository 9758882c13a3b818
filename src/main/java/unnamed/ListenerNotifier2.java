/*
 * A runnable that calls onReset on each text event listener of the registry's host, passing the
 * host's instance.
 */
package unnamed;

public final class ListenerNotifier2 implements Runnable {
    public final ListenerRegistry subject;

    public ListenerNotifier2(ListenerRegistry registry) {
        this.subject = registry;
    }

    @Override
    public final void run() {
        // The host and its listeners are read when run executes, not at construction.
        ListenerRegistry.PlayerHost host = this.subject.host;
        for (TextEventListener textEventListener : host.getListeners()) {
            textEventListener.onReset(host.getInstance());
        }
    }
}
