/*
 * Composable content that shows the cancel string resource as text with default styling, or skips
 * its group when shouldExecute returns false.
 */
package unnamed;

import com.ralverex.popchillapp.R;

import kotlin.Unit;

public final class StringLabelContent implements TriFunction {
    public StringLabelContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
        } else {
            TextComposable.text(StringResourcesKt.stringResource(R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
