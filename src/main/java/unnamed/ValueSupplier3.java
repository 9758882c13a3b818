/*
 * Provider whose get returns the SharedInstance given to the constructor on every call.
 */
package unnamed;

public final class ValueSupplier3 implements ValueProvider {
    public final SharedInstance value;

    public ValueSupplier3(SharedInstance value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
