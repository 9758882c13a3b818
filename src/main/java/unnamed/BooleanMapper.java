/*
 * Unboxes a Boolean and wraps it in a BooleanResult, which fails on null input.
 */
package unnamed;

import java.util.function.Function;

public final class BooleanMapper
implements Function {
    @Override
    public final Object apply(Object object) {
        boolean bl = ((Boolean)object).booleanValue();
        return new BooleanResult(bl);
    }
}
