/*
 * Composable slot content that draws a circular indicator filling all available space, or skips
 * its group when the composer reports no work.
 */
package unnamed;

import kotlin.Unit;

public final class CircularProgressLambda implements TriFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BadgeBinding badgeBinding = (BadgeBinding) obj;
        UiComposer composer = (UiComposer) obj2;
        int flags = ((Integer) obj3).intValue();
        // The second argument is false only when bit 16 is set and bit 1 is clear, for example
        // flags 16; the BadgeBinding receiver is unused.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            ImageComposables.CircularIndicator(SizeModifiers.fillSize(Modifier2.COMPANION.EMPTY, 1.0f), null, 360.0f, DpFactory.of(0.0f), composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
