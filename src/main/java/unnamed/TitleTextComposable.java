/*
 * When the composer allows it, draws a title string resource in the large title style, full width,
 * on a colored rectangle background with symmetric padding of 16 and 12. The text and both colors
 * are looked up from resources on each composition.
 */
package unnamed;

import kotlin.Unit;

// Composable content: a full-width title text on a colored background
public final class TitleTextComposable implements TriFunction {

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        BadgeBinding scope = (BadgeBinding) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        // When skipping, skipToGroupEnd keeps the earlier text and no resources are read.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            String title = StringResourcesKt.stringResource(2132017824, composer);
            TextStyle style = TypographyStyles.titleLarge;
            long textColor = ColorResources.colorResource(2131100441, composer);
            TextComposable.Text(title,
                    MessageUtilsKt.paddingSymmetric(
                            Background.background(SizeKt.fillMaxWidth(Modifier.Companion.INSTANCE, 1.0F),
                                    ColorResources.colorResource(2131099828, composer),
                                    RectangleShapeHolder.RECTANGLE_SHAPE),
                            16.0F, 12.0F),
                    textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 1572864, 65528);
        }
        else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
