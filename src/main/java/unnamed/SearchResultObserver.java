/*
 * Observer that shows or hides the fragment's loading indicator from a Boolean, then clears the
 * view model's loadingState.
 */
package unnamed;

import com.ralverex.popchillapp.ui.search.picture.views.SearchByPictureResultFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchResultObserver implements Function1
{
    public final SearchByPictureResultFragment fragment;
    public final SearchProductsViewModel viewModel;

    public SearchResultObserver(final SearchByPictureResultFragment fragment, final SearchProductsViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        final Boolean loading = (Boolean)o;
        // A null value does nothing, and that includes the null this method writes to
        // loadingState.
        if (loading != null) {
            BaseBindingFragment.toggleLoading(this.fragment, loading, 2);
            this.viewModel.loadingState.set(null);
        }
        return Unit.INSTANCE;
    }
}
