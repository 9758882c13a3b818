/*
 * Compose content lambda that draws a fixed title in the primary colour with the headlineMedium
 * style, or skips its group when the composer allows it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionProgressContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When the changed value's low two bits equal 2, the second argument is false and the
        // composer may skip; e.g. changed 2 gives (2 & 3) == 2, while 0 gives true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextStyle headlineMedium = TypographyStyles.headlineMedium;
            // The colour is looked up through the composer from R.color.primary; the zero and null
            // arguments leave the other text options at their defaults.
            TextComposable.text(
                    "業績進度",
                    null,
                    ColorResources.ColorResourceLookup(R.color.primary, composer),
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    headlineMedium,
                    composer,
                    6,
                    1572864,
                    65530
            );
            return Unit.INSTANCE;
        }
        // Skipping keeps what was drawn before without emitting the text again.
        composer.skipCurrentGroup();
        return Unit.INSTANCE;
    }
}
