/*
 * Casts the event argument to ActionDispatcher4 and does nothing else with it.
 */
package unnamed;

public final class ActionEventListener implements ListenerSet.Event2 {
    @Override
    public final void invoke(Object obj) {
        ((ActionDispatcher4) obj).getClass();
    }
}
