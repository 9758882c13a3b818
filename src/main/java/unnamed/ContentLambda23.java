/*
 * Compose content lambda that calls CheckoutSummaryUi.Content again with the captured state,
 * builder function and modifier, using the Composer given as the first argument. The second
 * argument's changed flags are unboxed but replaced by updateChangedFlags(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda23 implements Function2 {
    public final CheckoutUiState owner;
    public final Function1 builder;
    public final Modifier2 options;

    public ContentLambda23(CheckoutUiState checkoutUiState, Function1 function1, Modifier2 modifier2, int i) {
        this.owner = checkoutUiState;
        this.builder = function1;
        this.options = modifier2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Modifier2 modifier2 = this.options;
        CheckoutUiState checkoutUiState = this.owner;
        Function1 function1 = this.builder;
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        CheckoutSummaryUi.Content(checkoutUiState, function1, modifier2, composer, BitFlagsKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
