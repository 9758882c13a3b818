/*
 * Allocates an empty KeyedValue array of the requested length for IntFunction callers.
 */
package unnamed;

import java.util.function.IntFunction;

public final class ArrayFactory implements IntFunction {
    @Override
    public final Object apply(int size) {
        return new KeyedValue[size];
    }
}
