/*
 * Composable lambda that draws an order tab's title, loaded from its titleResId string resource,
 * with a style and colour that depend on whether the tab is selected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    public final boolean $selected;
    public final OrderTabSpec $textProvider;

    public LabelComposable(OrderTabSpec textProvider, boolean selected) {
        this.$textProvider = textProvider;
        this.$selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // shouldExecute receives bit 0 of the flags and whether the low two bits differ from 2.
        // When it returns false, the body is skipped with skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            String strStringResource = StringResourcesKt.stringResource(this.$textProvider.titleResId, composer);
            boolean z = this.$selected;
            TextStyle2 textStyle2 = TypographyStyles.bodyLarge;
            // A selected tab uses a copy of titleLarge and an unselected tab uses bodyLarge; the
            // colour resource passed to ColorResolver switches on the same flag.
            if (z) {
                textStyle2 = TextStyle2.copy(TypographyStyles.titleLarge, 0L, 0L, ColorValue.unset, null, 0L, null, 0, 0L, null, null, 16777211);
            }
            TextComposable.Text(strStringResource, null, ColorResolver.resolve(composer, z ? -1651506046 : -1651377272, z ? 2131100540 : 2131100441, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 65530);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
