/*
 * Turns a Float argument into a Long by multiplying it by multiplier, then passes that Long to
 * origin.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaledLongCallback implements Function1 {
    public final long multiplier;
    public final Function1 origin;

    public ScaledLongCallback(long multiplier, Function1 origin) {
        this.multiplier = multiplier;
        this.origin = origin;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The product is a float and the cast truncates toward zero: 2.5f with a multiplier of
        // 1000 gives 2500, and 0.0015f gives 1.
        Long scaled = (long) ((Float) obj * this.multiplier);
        this.origin.invoke(scaled);
        return Unit.INSTANCE;
    }
}
