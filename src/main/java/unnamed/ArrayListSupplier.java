/*
 * Supplies a new ArrayList presized for two elements on every get call, so no two callers ever
 * share a list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier<V> implements v4k, Serializable {
    public final int expectedValuesPerKey;

    public ArrayListSupplier() {
        r90.b(2, "expectedValuesPerKey");
        this.expectedValuesPerKey = 2;
    }

    @Override
    public final Object get() {
        return new ArrayList<>(this.expectedValuesPerKey);
    }
}
