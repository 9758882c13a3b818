/*
 * Each get returns the shared immutable Collections.EMPTY_SET, so callers cannot add to it.
 */
package unnamed;

import java.util.Collections;

public final class EmptySetSupplier implements ValueSupplier {
    @Override
    public final Object get() {
        return Collections.EMPTY_SET;
    }
}
