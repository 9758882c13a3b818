/*
 * Column-scope compose content that shows one string resource as body-medium text in a resource
 * color when composer.o allows it, and otherwise calls composer.D.
 */
package unnamed;

import kotlin.Unit;

public final class ToastComposable implements TriFunction {

    @Override
    public final Object invoke(Object scope, Object composer, Object valueChanged) {
        final WeightModifiers columnScope = (WeightModifiers) scope;

        final Composer currentComposer = (Composer) composer;
        final int intValue = ((Integer) valueChanged).intValue();
        columnScope.getClass();
        // The second argument to o is false only when bit 4 of the change flags is set and bit 0
        // is clear: 16 gives false, while 17 or 0 give true.
        if (currentComposer.o(intValue & 1, (intValue & 17) != 16)) {
            TextComposable.text(StringResourcesKt.stringResource(2132017822, currentComposer), null, ColorResources.colorResource(2131100540, currentComposer), 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyStyles.bodyMedium, currentComposer, 0, 1572864, 65530);
        } else {
            currentComposer.D();
        }
        return Unit.INSTANCE;
    }
}
