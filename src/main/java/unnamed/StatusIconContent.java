/*
 * Composable lambda that combines the changed flags with its scope and style arguments, then draws
 * a full-height Image passing 78.0F and a zero-radius rounded shape. It skips itself when (changed
 * & 129) equals 128 and shouldExecute allows.
 */
package unnamed;

import kotlin.Unit;

public final class StatusIconContent implements ComposableFunction4 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        ComposerScope it = (ComposerScope) p0;
        IconStyles.Status.Style style = (IconStyles.Status.Style) p1;
        Composer $composer = (Composer) p2;
        int $changed = ChangedFlagsKt.compute((Integer) p3, it, style);
        if (!$composer.shouldExecute($changed & 1, ($changed & 129) != 128)) {
            $composer.skipToGroupEnd();
        } else {
            ImageComposables.Image(SizeModifiers.fillMaxHeight, null, 78.0F, CornerShapes.rounded(0.0F), $composer, 390, 2);
        }
        return Unit.INSTANCE;
    }
}
