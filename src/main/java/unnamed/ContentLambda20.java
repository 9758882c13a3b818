/*
 * A two-argument function that casts its arguments to an rx3 composer and an int changed mask. It
 * passes the snack_craze string from i0k.a to tpk.b in the headlineLarge style when composer.o
 * approves; otherwise it calls composer.D().
 */
package unnamed;

import com.ralverex.popchillapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda20 implements Function2 {

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        rx3 composer = (rx3) composerObject;
        int changed = (Integer) changedObject;
        // composer.o receives bit 0 of changed and whether bits 0–1 differ from 2. For example,
        // changed = 2 gives 0 and false.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            tpk.b(i0k.a(R.string.snack_craze, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyStyles.headlineLarge, composer, 0, 1572864, 65534);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
