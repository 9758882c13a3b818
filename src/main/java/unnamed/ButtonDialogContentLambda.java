/*
 * Two-argument lambda taking a composer and an Integer flag word: when composer.o on the low flag
 * bits returns true it emits e69.b content labelled "More", otherwise it calls D() instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonDialogContentLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            e69.b(h6f.a(2131231216, 0, composer), "More", null, sa3.a(2131100441, composer), composer, 56, 4);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
