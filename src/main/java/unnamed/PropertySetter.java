/*
 * Stores a key and a string value; when invoked, it casts its argument to ActionDispatcher4 and
 * calls setProperty with them.
 */
package unnamed;

public final class PropertySetter implements ListenerSet.Consumer2 {
    public final ActionDispatcher4.SubscriptionCallback key;
    public final String value;

    public PropertySetter(ActionDispatcher4.SubscriptionCallback key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void invoke(Object p1) {
        // An argument that is not an ActionDispatcher4 fails with ClassCastException.
        ActionDispatcher4.SubscriptionCallback key = this.key;
        String value = this.value;
        ((ActionDispatcher4)p1).setProperty(key, value);
    }
}
