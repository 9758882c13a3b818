/*
 * Compose content lambda that calls ProductContent with the stored state and action. It recomputes
 * the changed argument from the stored flags and ignores the int it receives.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.ProductUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductContentLambda implements Function2 {
    public final Function0 onAction;
    public final int changedFlags;
    public final ProductUiState productState;

    public ProductContentLambda(ProductUiState productUiState, Function0 function0, int i) {
        this.productState = productUiState;
        this.onAction = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        ((Integer) obj2).getClass();
        // Example: flags 6 become 7 before nr.a. Bit 0 is always set.
        int changed = nr.a(this.changedFlags | 1);
        ProductComponents.ProductContent(this.productState, this.onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
