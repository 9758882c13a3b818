/*
 * Generic ObservableBase subclass that passes its initial value to the base constructor and adds
 * no behaviour.
 */
package unnamed;

public final class WrappedValue<T> extends ObservableBase<T> {

    public WrappedValue(Object value) {
        super(value);
    }

}
