/*
 * Adapts a no-argument function into a one-argument one: the argument is ignored and the
 * supplier's result is returned as is.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SupplierAdapter implements Function1 {
    public final Function0 supplier;

    public SupplierAdapter(Function0 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.supplier.invoke();
    }
}
