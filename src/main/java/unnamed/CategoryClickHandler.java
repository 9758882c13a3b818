/*
 * Handles a category selection. For a non-null category id it navigates from the fragment to a
 * destination that ProductModelFactory.createLod builds from the "category" type and that id, then
 * resets the view model's selected category and subcategory. A null id does nothing.
 */
package unnamed;

import com.ralverex.popchillapp.ui.explore.views.ExploreCategoryListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryClickHandler implements Function1 {
    public final ExploreCategoryListFragment fragment;
    public final FeedApi viewModel;

    public CategoryClickHandler(ExploreCategoryListFragment exploreCategoryListFragment, FeedApi feedApi) {
        this.fragment = exploreCategoryListFragment;
        this.viewModel = feedApi;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Long l = (Long) obj;
        if (l != null) {
            long longValue = l.longValue();
            NavigationExtensions.navigateSafely(up7.a(this.fragment), ProductModelFactory.createLod("category", null, 0, null, null, 0, longValue, null, null, 16744446));
            FeedApi feedApi = this.viewModel;
            // Both selection holders get null, so no earlier category or subcategory choice
            // carries over.
            feedApi.selectedCategoryId.k(null);
            feedApi.selectedSubcategoryId.k(null);
        }
        return Unit.INSTANCE;
    }
}
