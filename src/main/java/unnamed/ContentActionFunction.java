/*
 * Composable lambda forwarding its label, subtitle, values and action callback to showOptionPicker
 * with the composer it receives.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentActionFunction implements Function2 {
    public final String label;
    public final String subtitle;
    public final List values;
    public final Function1 onAction;

    public ContentActionFunction(String str, String str2, List list, Function1 function1, int i) {
        this.label = str;
        this.subtitle = str2;
        this.values = list;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Change flags come from a fixed constant; the second invoke argument is never read.
        int changed = BitFlagsKt.changedFlags(391);
        DiscountFormKt.showOptionPicker(this.label, this.subtitle, this.values, this.onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
