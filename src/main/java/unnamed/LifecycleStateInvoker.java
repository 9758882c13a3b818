/*
 * Holds a subscription callback and an integer, and forwards both to onLifecycleState of the
 * ActionDispatcher4 passed to invoke; any other argument type throws ClassCastException.
 */
package unnamed;

public final class LifecycleStateInvoker implements wfb.a {
    public final ActionDispatcher4.SubscriptionCallback event;
    public final int argument;

    public LifecycleStateInvoker(ActionDispatcher4.SubscriptionCallback subscriptionCallback, int i) {
        this.event = subscriptionCallback;
        this.argument = i;
    }

    @Override
    public final void invoke(Object obj) {
        ((ActionDispatcher4) obj).onLifecycleState(this.event, this.argument);
    }
}
