/*
 * Composable lambda that either shows one body-large text item in a resource color or skips
 * emitting it.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeHelpContent implements TriFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WeightModifiers weightModifiers = (WeightModifiers) obj;
        rx3 composer = (rx3) obj2;
        int intValue = (Integer) obj3;
        weightModifiers.getClass();
        // The text is emitted only when composer.o, given the low flag bit and whether bits 0x11
        // differ from 16, returns true; otherwise composer.D runs.
        if (composer.o(intValue & 1, (intValue & 0x11) != 16)) {
            TextComposable.Text("\u5e6b\u52a9", null, ColorResources.get(2131100540, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyStyles.bodyLarge, composer, 6, 1572864, 65530);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
