/*
 * Handles a product's saved toggle on the profile screen. It updates the matching item in the
 * adapter's list and the given product, then redraws that row. It then restarts the view model's
 * save job with the new state. Any save job still running is cancelled first, so only the latest
 * toggle is sent.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct;
import com.ralverex.popchillapp.ui.main.my.MyProfileFragment;

import java.util.ArrayList;

import kotlin.Unit;

public final class SavedProductUpdater implements TriFunction {
    public final MyProfileFragment profileFragment;

    public SavedProductUpdater(MyProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        SearchResultProduct updatedProduct = (SearchResultProduct) obj;
        int adapterPosition = ((Integer) obj2).intValue();
        boolean isSaved = ((Boolean) obj3).booleanValue();
        updatedProduct.getClass();
        MyProfileFragment profileFragment = this.profileFragment;
        ArrayList items = profileFragment.getProductAdapter().getState().items;
        Preconditions.requireNonNull(items);
        // Builds a predicate from the updated product; one list item it accepts gets the new saved
        // flag.
        SolarCoords solarCoords = new SolarCoords(updatedProduct, 3);
        ((SearchResultProduct) items.stream().filter(solarCoords::invoke).findAny().orElse(null)).setSaved(isSaved);
        updatedProduct.setSaved(isSaved);

        // Redraws only the row at the position passed in.
        profileFragment.getProductAdapter().notifyItemChanged(adapterPosition);

        MyProfileViewModel viewModel = profileFragment.getViewModel();
        viewModel.getClass();
        // Read back after setSaved, so it equals isSaved.
        boolean saved = updatedProduct.isSaved();

        CoroutineJob coroutineJob = viewModel.saveJob;
        if (coroutineJob != null && coroutineJob.isActive()) {
            coroutineJob.cancel(null);
        }
        viewModel.saveJob = CoroutineStarters.startAsyncWithDefaults(ViewModelScopes.getViewModelScope(viewModel), null, null, new SaveProductContinuation2(updatedProduct, viewModel, saved, null), 3);

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
