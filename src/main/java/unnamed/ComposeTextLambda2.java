/*
 * Composable lambda that draws the stored message as text in the bodyLarge style, or skips its
 * group when the composer decides no work is needed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTextLambda2 implements Function2 {
    public final String message;

    public ComposeTextLambda2(String str) {
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj2;
        // Execution depends on bit 0 of changed and on whether its low two bits differ from 2.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TypographyStyle style = TypographyStyles.bodyLarge;
            TextComposable.text(this.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 1572864, 65534);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
