/*
 * Composable block that shows the ban cancellation amount string as body-large text.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda2 implements ComposableBlock {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Example: a mask of 16 gives (16 & 17) == 16, so false is passed as the second argument
        // and the composer may skip to the group end without emitting the text.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            TextComposable.text(StringResourcesKt.stringResource(com.ralverex.popchillapp.R.string.common_finance_ban_cancellation_amount, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyStyles.bodyLarge, composer, 0, 1572864, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
