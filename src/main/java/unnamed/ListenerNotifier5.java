/*
 * When run, hands the source flow's value to each Consumer2 in the list, in iteration order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ListenerNotifier5 implements Runnable {

    public final List listeners;
    public final Flow2 source;

    public ListenerNotifier5(final List list, final Flow2 flow) {
        this.listeners = list;
        this.source = flow;
    }

    @Override
    public final void run() {
        // The value is read again for each listener, so a change during the loop reaches the later
        // ones.
        final Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((Consumer2) it.next()).accept(this.source.value);
        }
    }
}
