/*
 * Reacts to a category pick on the listing screen. A null pick is ignored; otherwise the view
 * model is flagged as initializing, and a SizesByCategoryLoader for the category id is launched in
 * the view model's scope on the background dispatcher.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.CategoryDisplay;
import com.ralverex.popchillapp.ui.listing.ListProductFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategorySelectedListener implements Function1 {
    public final ListProductFragment fragment;

    public CategorySelectedListener(ListProductFragment listProductFragment) {
        this.fragment = listProductFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CategoryDisplay categoryDisplay = (CategoryDisplay) obj;
        if (categoryDisplay != null) {
            ListProductViewModel viewModel = this.fragment.getViewModel();
            int id = categoryDisplay.getId();
            MutableLiveValue liveValue = viewModel.isInitializing;
            Boolean bool = Boolean.TRUE;
            // The flag is set before the launch, so it is already true when the loader starts.
            liveValue.set(bool);
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), AppDispatchers.background, null, new SizesByCategoryLoader(viewModel, id, null), 2);
        }
        return Unit.INSTANCE;
    }
}
