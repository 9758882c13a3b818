/*
 * Composable body that shows the add-payment-method error string as bodyLarge text, or skips its
 * group when the composer declines to execute.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageLambda2 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bit 0, and whether the low two bits differ from 2, feed the composer's decision to
        // execute.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            TextComposable.Text(StringResourceHelper.stringResource(R.string.payment_method_error_add_payment_method, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyStyles.bodyLarge, composer, 0, 1572864, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
