/*
 * Observer that calls refresh() on the held SessionStore whenever it receives true; false does
 * nothing, and a null value fails when unboxed.
 */
package unnamed;

public final class BooleanToggleListener implements Observer {
    public final SessionStore listener;

    public BooleanToggleListener(SessionStore listener) {
        this.listener = listener;
    }

    @Override
    public final void onChanged(Object value) {
        if (((Boolean) value).booleanValue()) {
            listener.refresh();
        }
    }
}
