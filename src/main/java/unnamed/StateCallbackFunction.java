/*
 * Composable lambda that renders a payment SwitchRow with the captured checked flag, label and
 * change callback. The incoming changed mask is replaced by updateChangedFlags(1), and the
 * constructor's int argument is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateCallbackFunction implements Function2 {
    public final boolean checked;
    public final String label;
    public final Function1 onCheckedChange;

    public StateCallbackFunction(boolean z, String str, Function1 function1, int i) {
        this.checked = z;
        this.label = str;
        this.onCheckedChange = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        int changed = BitFlagsKt.updateChangedFlags(1);
        PaymentSectionComposables.SwitchRow(this.checked, this.label, this.onCheckedChange, composer, changed);
        return Unit.INSTANCE;
    }
}
