/*
 * Row-scoped content that shows the phone_price string in the colorPrice color. When composer.o
 * returns false, it calls D() instead.
 */
package unnamed;

import com.ralverex.popchillapp.R;

import kotlin.Unit;

public final class HeaderContent implements ComposableFunction3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WeightModifiers scope = (WeightModifiers) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // Mask 17 tests bits 0 and 4. For example, changed = 16 gives false as the second
        // argument, and changed = 17 gives true.
        if (!composer.o(changed & 1, (changed & 17) != 16)) {
            composer.D();
        } else {
            TextComposable.text(StringResourcesKt.stringResource(R.string.phone_price, composer), null, ColorResources.colorResource(R.color.colorPrice, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
