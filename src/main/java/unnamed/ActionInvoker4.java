/*
 * Holds a subscription callback and a payload fixed at construction. When invoked with an
 * ActionDispatcher4, it passes both to that dispatcher's dispatch method, so one event object can
 * be delivered to any dispatcher it is handed.
 */
package unnamed;

public final class ActionInvoker4 implements ListenerRegistry.Event {

    public final ActionDispatcher4.SubscriptionCallback subscription;
    public final ActionPayload payload;

    public ActionInvoker4(final ActionDispatcher4.SubscriptionCallback subscription, final ActionPayload payload, final EventContext context) {
        this.subscription = subscription;
        this.payload = payload;
    }

    @Override
    public final void invoke(final Object obj) {
        final ActionDispatcher4 actionDispatcher = (ActionDispatcher4) obj;
        final ActionPayload actionPayload = this.payload;
        actionDispatcher.dispatch(this.subscription, actionPayload);
    }
}
