/*
 * An event that subscribes the stored callback to each ActionDispatcher4 passed to invoke.
 */
package unnamed;

public final class ListenerInvoker implements ListenerGroup.Event {
    public final ActionDispatcher4.SubscriptionCallback listener;

    public ListenerInvoker(ActionDispatcher4.SubscriptionCallback subscriptionCallback, ListenerContext listenerContext) {
        this.listener = subscriptionCallback;
    }

    @Override // unnamed.ListenerGroup.Event
    public final void invoke(Object obj) {
        ActionDispatcher4.SubscriptionCallback subscriptionCallback = this.listener;
        ((ActionDispatcher4) obj).subscribe(subscriptionCallback);
    }
}
