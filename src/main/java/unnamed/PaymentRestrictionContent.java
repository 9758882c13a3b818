/*
 * Composable body that shows one fixed text in the heading typography style, or skips via
 * skipToGroupEnd when shouldExecute declines.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentRestrictionContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // Mask 3 with expected value 2 covers only the two low changed bits, since this body has
        // no parameters.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposable.text("金流開通", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyStyles.heading, composer, 6, 1572864, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
