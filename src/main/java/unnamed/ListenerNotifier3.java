/*
 * When run, tells each listener registered on the registry's host about one style binding, passing
 * the host's instance along with it. The listener list is read when the runnable runs, not when it
 * is created.
 */
package unnamed;

public final class ListenerNotifier3 implements Runnable {

    public final ListenerRegistry registry;
    public final StyleBinding event;

    public ListenerNotifier3(ListenerRegistry listenerRegistry, StyleBinding styleBinding) {
        registry = listenerRegistry;
        event = styleBinding;
    }

    @Override
    public final void run() {
        ListenerRegistry.PlayerHost playerHost = registry.host;
        for (TextEventListener listener : playerHost.getListeners()) {
            listener.onBindStyle(playerHost.getInstance(), event);
        }
    }
}
