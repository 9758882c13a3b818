/*
 * Compose lambda that renders a headline-styled text from a string resource. It renders when
 * composer.o returns true for bit 0 of flags and for whether the low two bits differ from 2;
 * otherwise it calls composer.D(). For example, flags = 2 passes 0 and false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContentLambda2 implements Function2 {
    @Override
    public final Object invoke(Object composerInput, Object flags) {
        rx3 composer = (rx3) composerInput;
        int flag = (Integer) flags;
        if (composer.o((flag & 1) , ((flag & 3) != 2))){
            String title = StringResourcesKt.stringResource(2132018914, composer);
            TextComposable.render(
                    title, null, 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, TypographyStyles.headlineMedium,
                    composer, 0, 1572864, 65534);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
