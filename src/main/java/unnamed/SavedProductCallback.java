/*
 * Single-argument callback whose kind selects between two uses. Kind 0 republishes a chat order
 * view model's marked state when a product pane arrives. Any other kind saves a product from the
 * saved-items screen unless it is sold.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.UserProductDisplay;
import com.ralverex.popchillapp.data.models.sendbird.ProductPane;
import com.ralverex.popchillapp.ui.feeds.SavedFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SavedProductCallback implements Function1 {
    public final int kind;
    public final Object target;

    public SavedProductCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChatOrderViewModel chatOrderViewModel = (ChatOrderViewModel) this.target;
                ProductPane productPane = (ProductPane) obj;
                if (productPane != null) {
                    // The published value is whether the order mark has expired, recomputed for
                    // every non-null pane. A null pane publishes nothing.
                    chatOrderViewModel.isOrderMarked.publish(chatOrderViewModel.isOrderMarkExpired());
                }
                return Unit.INSTANCE;
            default:
                SavedFragment savedFragment = (SavedFragment) this.target;
                UserProductDisplay productDisplay = (UserProductDisplay) obj;
                // Sold products are skipped, yet the branch returns true either way, so the caller
                // receives true even when no coroutine was launched.
                if (!productDisplay.isSold()) {
                    SavedViewModel viewModel = savedFragment.getViewModel();
                    long productNo = productDisplay.getNo();
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SavedProductCoroutine(viewModel, productNo, null), 3);
                }
                return Boolean.TRUE;
        }
    }
}
