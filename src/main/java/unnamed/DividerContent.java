/*
 * Composable lambda that, unless the changed flags let it skip, emits one full-width placeholder
 * via ImageComposables.placeholder. The scope is cast to BadgeBinding, and a null scope throws at
 * getClass.
 */
package unnamed;

import kotlin.Unit;

public final class DividerContent implements TriFunction {
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        BadgeBinding binding = (BadgeBinding) scope;
        UiComposer composer = (UiComposer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        binding.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            ImageComposables.placeholder(SizeModifiers.fillMaxWidth(Modifier2.ModifierCompanion.INSTANCE, 1.0f), null, 68.0f, DpFactory.dpOf(0.0f), composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
