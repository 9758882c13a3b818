/*
 * Compose content lambda that draws one fixed text message across the full width with 16 padding,
 * in the bodyLarge style and a colour taken from a resource. It skips its group when the composer
 * allows it.
 */
package unnamed;

import kotlin.Unit;

public final class LoadFailedContent implements TriFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BadgeBinding state = (BadgeBinding) obj;
        UiComposer composer = (UiComposer) obj2;
        int i = (Integer) obj3;
        // Same mask test as the other content lambdas: i = 16 gives shouldExecute(0, false), and i
        // = 17 gives (1, true).
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            UiModifier modifier = PaddingModifiers.padding(SizeModifiers.fillWidth(UiModifier.Companion.INSTANCE, 1.0f), 16.0f);
            TextStyleSpec style = TypographyStyles.bodyLarge;
            // The trailing int arguments are composer flags passed through as given; most style
            // slots are left at their zero or null defaults.
            TextComposables.text("\u8f09\u5165\u5931\u6557", modifier, ColorResources.colorResource(2131100609, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, style,
                    composer, 54, 1572864, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
