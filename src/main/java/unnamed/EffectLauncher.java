/*
 * Composable adapter that forwards the stored payout view model and its two callbacks to
 * PayoutScaffold with the caller's composer. The change flags it receives are unboxed and dropped,
 * and a fixed value from updateChangedFlags(1) is passed on in their place.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EffectLauncher implements Function2 {
    public final PayoutViewModel model;
    public final Function0 onStart;
    public final Function1 onResult;

    public EffectLauncher(PayoutViewModel model, Function0 function0, Function1 function1, int i) {
        this.model = model;
        this.onStart = function0;
        this.onResult = function1;
    }

    @Override
    public final Object invoke(Object updateChanged, Object $composer) {
        Composer composer = (Composer) updateChanged;
        ((Integer) $composer).intValue();
        int updatedChanged = BitFlagsKt.updateChangedFlags(1);
        PaymentDetailsKt.PayoutScaffold(this.model, this.onStart, this.onResult, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
