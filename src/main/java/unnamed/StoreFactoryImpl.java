/*
 * Factory that returns a new ObservableStore on every create call.
 */
package unnamed;

public final class StoreFactoryImpl implements StoreFactory {
    @Override
    public final Object create() {
        return new ObservableStore();
    }
}
