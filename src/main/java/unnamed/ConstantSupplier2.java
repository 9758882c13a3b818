/*
 * Returns the same SharedDefaults.defaults object from every get call.
 */
package unnamed;

import java.util.function.Supplier;

public final class ConstantSupplier2 implements Supplier {
    @Override
    public final Object get() {
        return SharedDefaults.defaults;
    }
}
