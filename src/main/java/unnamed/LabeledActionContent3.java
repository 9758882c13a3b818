/*
 * Composable lambda that renders LabeledAction with the captured label, action and enabled flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledActionContent3 implements Function2 {
    public final Function0 $action;
    public final boolean $enabled;
    public final String $label;

    public LabeledActionContent3(int i, String str, Function0 function0, boolean z) {
        this.$label = str;
        this.$enabled = z;
        this.$action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The change flags in obj2 are not read; a fixed BitFlagsKt.changedFlags(1) value is
        // passed in their place.
        LabeledAction.invoke$LabeledAction(BitFlagsKt.changedFlags(1), composer, this.$label, this.$action, this.$enabled);
        return Unit.INSTANCE;
    }
}
