/*
 * Runnable that delivers one captured string to every TextEventListener of the registry's host,
 * passing the host's instance along with the text.
 */
package unnamed;

public final class ListenerNotifier implements Runnable {

    public final ListenerRegistry registry;
    public final String value;

    public ListenerNotifier(ListenerRegistry registry, String value) {
        this.registry = registry;
        this.value = value;
    }

    @Override
    public final void run() {
        String localValue = value;
        // A null value throws before any listener is called, so listeners never see null.
        if (localValue == null) {
            throw new NullPointerException();
        }
        ListenerRegistry.Host host = registry.host;
        for (TextEventListener listener : host.getListeners()) {
            listener.onText(host.getInstance(), localValue);
        }
    }
}
