/*
 * Function2 wrapper that calls ProductScreenComponents.ProductHeader with the stored
 * ProductUiState and action callback. invoke casts the first argument to the ComposeContext and
 * passes flags from updateChangedFlags(1).
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.ProductUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductStateComposable implements Function2 {
    public final Function0 onAction;
    public final ProductUiState state;

    public ProductStateComposable(ProductUiState state, Function0 onAction, int changedFlags) {
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object instance, Object changed) {
        ComposeContext composer = (ComposeContext) instance;
        ((Integer) changed).getClass();
        int changedFlags = BitFlagsKt.updateChangedFlags(1);
        ProductScreenComponents.ProductHeader(this.state, this.onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
