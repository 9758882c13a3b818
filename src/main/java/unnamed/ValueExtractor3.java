/*
 * Function that returns the value of the PriceInput it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueExtractor3 implements Function1 {
    public ValueExtractor3() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PriceInput) obj).getValue();
    }
}
