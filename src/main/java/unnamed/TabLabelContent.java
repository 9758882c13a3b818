/*
 * Compose content for a tab label that draws the tab config's name in the titleLarge style, with
 * font weight and color chosen by whether this tab's index equals the selected index.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.home.TabConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabLabelContent implements Function2 {
    public final TabConfig $tabConfig;
    public final int $tabIndex;
    public final int $selectedIndex;

    /**
     * The second argument is the selected index and the third is this tab's index, so callers must
     * pass them in that order.
     */
    public TabLabelContent(TabConfig tabConfig, int i, int i2) {
        this.$tabConfig = tabConfig;
        this.$selectedIndex = i;
        this.$tabIndex = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        int i = (Integer) obj2;
        if (composer.o(i & 1, (i & 3) != 2)) {
            String name = this.$tabConfig.getName();
            nrk textStyle = TypographyStyles.titleLarge;
            int i2 = this.$selectedIndex;
            int i3 = this.$tabIndex;
            // For example, selectedIndex 2 and tabIndex 2 give el7.f and the first group key and
            // color; tabIndex 3 gives el7.d and the second pair.
            el7 fontWeight = i2 == i3 ? el7.f : el7.d;
            // the selected tab gets its own weight and color
            int groupKey;
            int colorRes;
            if (i2 == i3) {
                groupKey = 1978605261;
                colorRes = 2131100540;
            } else {
                groupKey = 1978718163;
                colorRes = 2131100441;
            }
            tpk.b(name, null, ColorResourceOutline.colorInGroup(composer, groupKey, colorRes, composer), 0L, fontWeight, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 0, 1575984, 55258);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
