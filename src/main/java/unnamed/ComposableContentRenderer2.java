/*
 * Composable lambda that draws the stored title as Text in the titleLarge typography style. It
 * receives the scope, the composer and the change flags as its three arguments.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableContentRenderer2 implements TriFunction {
    public final String title;

    public ComposableContentRenderer2(String title) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WeightModifiers weightModifiers = (WeightModifiers) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        weightModifiers.getClass();
        // Bit 0 of the flags and the test (flags & 17) != 16 are passed to the composer. A true
        // answer emits the Text, and a false one calls skipToGroupEnd so the earlier output is
        // kept.
        if (composer.isSkipping(intValue & 1, (intValue & 17) != 16)) {
            TextStyle2 textStyle2 = TypographyStyles.titleLarge;
            TextKt.Text(this.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 1572864, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
