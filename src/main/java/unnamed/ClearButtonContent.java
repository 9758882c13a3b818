/*
 * Draws the cross icon with content description "Clear" in the shared icon tint. When composer.o
 * returns false, it calls D() and draws nothing.
 */
package unnamed;

import com.ralverex.popchillapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearButtonContent implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The second argument comes from the low two bits of changed. For example, changed = 2
        // gives false and changed = 3 gives true.
        if (!composer.o(changed & 1, (changed & 3) != 2)) {
            composer.D();
        } else {
            IconKt.b(ComposableIconPainter.load(R.drawable.ic_cross, 0, composer), "Clear", null, ColorValue.iconTint, composer, 3128, 4);
        }
        return Unit.INSTANCE;
    }
}
