/*
 * Compose lambda that draws a text label colored by whether the two PointsFilterType values are
 * ==. When they are equal it uses ColorValue.selected in the style and one resource color for the
 * text; otherwise it uses ColorValue.unselected and another resource color.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLabelLambda implements Function2 {
    public final PointsFilterType $leftTheme;
    public final String $label;
    public final PointsFilterType $rightTheme;

    public ComposeLabelLambda(PointsFilterType leftTheme, PointsFilterType rightTheme, String label) {
        this.$leftTheme = leftTheme;
        this.$rightTheme = rightTheme;
        this.$label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long j;
        String str = this.$label;
        Composer it = (Composer) obj;
        int intValue = (Integer) obj2;
        // When this check fails, it.D() is called instead and no text is drawn.
        if (it.o(intValue & 1, (intValue & 3) != 2)) {
            TextStyle style = TypographyStyles.bodyLarge;
            // The same == comparison chooses both this style color and the resource color below,
            // so the two always agree.
            TextStyle textStyle = TextStyle.a(style, 0L, 0L, this.$leftTheme == this.$rightTheme ? ColorValue.selected : ColorValue.unselected, null, 0L, null, 0, 0L, null, null, 16777211);
            if (this.$leftTheme == this.$rightTheme) {
                j = ColorResources.resolve(it, -26282404, 2131100540, it);
            } else {
                j = ColorResources.resolve(it, -26177438, 2131100441, it);
            }
            ComposeText.text(str, null, j, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, it, 0, 0, 65530);
        } else {
            it.D();
        }
        // Returns Unit in both branches, as Function2 requires a result.
        return Unit.INSTANCE;
    }
}
