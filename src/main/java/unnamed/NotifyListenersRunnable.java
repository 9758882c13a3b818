/*
 * Delivers one stored event to every listener of the registry's host, together with the host's
 * instance.
 */
package unnamed;

import java.util.Iterator;

public final class NotifyListenersRunnable implements Runnable {
    public final ListenerRegistry registry;
    public final BorderStyle event;

    public NotifyListenersRunnable(ListenerRegistry registry, BorderStyle borderStyle) {
        this.registry = registry;
        this.event = borderStyle;
    }

    @Override
    public final void run() {
        ListenerRegistry.PlayerHost player = this.registry.host;
        // The listeners are read when run executes, not when the runnable is created.
        Iterator it = player.getListeners().iterator();
        while (it.hasNext()) {
            TextEventListener listener = (TextEventListener) it.next();
            listener.onEvent(player.getInstance(), this.event);
        }
    }
}
