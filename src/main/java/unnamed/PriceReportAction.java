/*
 * Function0 that sends the captured product id and the current price to the coupon navigation
 * callback.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.ralverex.popchillapp.data.models.product.ProductUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PriceReportAction implements Function0 {
    public final ProductNavigationCallbacks viewModel;
    public final long productId;
    public final MutableState stateFlow;

    public PriceReportAction(ProductNavigationCallbacks productNavigationCallbacks, long productId, MutableState mutableState3) {

        this.viewModel = productNavigationCallbacks;
        this.productId = productId;
        this.stateFlow = mutableState3;
    }

    @Override
    public final Object invoke() {
        // The price is read from the product UI state at invoke time, so it reflects the latest
        // state rather than the state at construction.
        viewModel.onNavigateToCoupons.invoke(Long.valueOf(productId), ((ProductUiState) stateFlow.getValue()).getPrice());
        return Unit.INSTANCE;
    }
}
