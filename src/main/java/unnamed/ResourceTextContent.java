/*
 * A Compose slot that draws text from a string resource when composer.o() says to run and skips
 * its content through D() otherwise.
 */
package unnamed;

import kotlin.Unit;

public final class ResourceTextContent implements TriFunction {
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        rx3 composer = (rx3) obj2;
        int intValue = ((Number) obj3).intValue();

        // Bit 1 and the masked value of the third argument decide the call; only when bits 1 and
        // 17 give exactly 16 is false passed.
        if (composer.o(intValue & 1, (intValue & 17) != 16)) {
            TextComposable.b(i0k.a(2132017217, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
