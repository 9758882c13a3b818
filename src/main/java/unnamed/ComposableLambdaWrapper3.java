/*
 * Adapts a three-argument composable call into the four-argument content lambda. It passes the
 * scope through, uses 0 as the second argument, and derives the flags for the inner call from the
 * incoming int.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambdaWrapper3 implements yz7 {

    public final di3 content;

    public ComposableLambdaWrapper3(di3 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        wma scope = (wma) o;
        rx3 composer = (rx3) o2;
        int intValue = (Integer) o3;
        // If neither bit of mask 6 is set, the result of composer.J(scope) fills in bit 4 if true
        // or bit 2 if false.
        if ((intValue & 6) == 0) {
            intValue |= composer.J(scope) ? 4 : 2;
        }
        if (composer.o(intValue & 1, (intValue & 19) != 18)) {
            // Bits 2, 4 and 8 are kept for the scope argument and 48 is added; for example,
            // intValue 5 gives (5 & 14) | 48 = 52.
            this.content.invoke(scope, Integer.valueOf(0), composer, Integer.valueOf((intValue & 14) | 48));
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
