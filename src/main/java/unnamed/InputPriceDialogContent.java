/*
 * Composable content for a dialog slot that draws one fixed line of text, with padding 12,
 * bodyMedium style and a color read from a resource.
 */
package unnamed;

import kotlin.Unit;

public final class InputPriceDialogContent implements ComposableFunction3 {

    @Override
    public final Object invoke(Object secondButtonDialog, Object composer, Object $changed) {
        BadgeBinding binding = (BadgeBinding)secondButtonDialog;
        UiComposer uiComposer = (UiComposer)composer;
        int changed = (Integer)$changed;
        binding.getClass();
        // Drawing runs when shouldExecute agrees, given bit 1 of changed and whether changed & 17
        // differs from 16; for example, changed = 16 passes 0 and false.
        if (uiComposer.shouldExecute(changed & 1,
                (changed & 17) != 16)) {
            UiModifier modifier = MessageUtilsKt.padding(UiModifier.Companion.INSTANCE, 12.0F);
            TypographyStyle bodyMedium = TypographyStyles.bodyMedium;
            TextComposable.Text("\u9078\u64c7\u4f9d\u64da\u55ae\u4e00\u5546\u54c1\u8a2d\u5b9a\u662f\u5426\u958b\u653e\u8b70\u50f9", modifier, ColorResources.colorResource(2131100634, uiComposer), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, uiComposer, 54, 1572864, 65528);
        } else {
            // Otherwise the text group is skipped; either way the function returns Unit.
            uiComposer.skipCurrentGroup();
        }

        return Unit.INSTANCE;
    }
}
