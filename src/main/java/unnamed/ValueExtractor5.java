/*
 * Function that returns the value field of its ValueHolder argument; any other argument throws
 * ClassCastException.
 */
package unnamed;

import java.util.function.Function;

public final class ValueExtractor5
implements Function {
    @Override
    public final Object apply(Object object) {
        return ((ValueHolder)object).value;
    }
}
