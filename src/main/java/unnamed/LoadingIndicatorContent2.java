/*
 * Draws button content for a load state: a spinner while loading and a fixed string resource
 * otherwise, both in Color2.contentColor.
 */
package unnamed;

import kotlin.Unit;

public final class LoadingIndicatorContent2 implements TriFunction {
    public final ButtonState2 $loadState;

    public LoadingIndicatorContent2(ButtonState2 buttonState) {
        this.$loadState = buttonState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When composer.o returns false for these flags, nothing is emitted again and the group is
        // skipped.
        if (composer.o(intValue & 1, (intValue & 17) != 16)) {
            // Each branch sits in its own replace group with a distinct key, so switching between
            // loading and any other state replaces the old content instead of reusing its slots;
            // every state except LOADING shows the text.
            if (this.$loadState == ButtonState2.LOADING) {
                composer.startReplaceGroup(888631661);
                CircularLoaderComponents.CircularProgress(SizeModifiers.size(Modifier.companion.defaultModifier, 20.0f), Color2.contentColor, 2.0f, 0L, 0, composer, 438, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(888863324);
                TextComposable.Text(StringResourcesKt.stringResource(2132017234, composer), null, Color2.contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyStyles.titleLarge, composer, 384, 1572864, 65530);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
