/*
 * Supplier that creates a new ProtoSizes.PartitionCollector on every get call instead of sharing
 * one.
 */
package unnamed;

import java.util.function.Supplier;

public final class BuilderSupplier implements Supplier {
    @Override
    public final Object get() {
        return new ProtoSizes.PartitionCollector<>();
    }
}
