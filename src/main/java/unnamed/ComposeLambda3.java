/*
 * Function whose behaviour is fixed by variant. Variant 0 is a composable body that draws an
 * element from fixed drawable and colour resources when composer.o allows it. Any other variant
 * returns its first argument.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.ShipmentPaymentInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    public final int variant;

    public ComposeLambda3(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                rx3 composer = (rx3) composerArg;
                int changed = ((Number) flagsArg).intValue();
                // When composer.o returns false, composer.D() is called and nothing is drawn.
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    e69.b(h6f.a(2131231083, 0, composer), null, null, sa3.a(2131100543, composer), composer, 56, 4);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            default:
                // Both the Integer unboxing and the getClass call throw NullPointerException on
                // null, so the index is returned only when both arguments are non-null.
                Integer index = (Integer) composerArg;
                index.intValue();
                ((ShipmentPaymentInfo) flagsArg).getClass();
                return index;
        }
    }
}
