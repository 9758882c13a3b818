/*
 * Click handler that moves the category picker up one layer by setting the shared view model's
 * layer to this category id minus one and resetting the filtered list to the full category list.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.listing.views.SelectCategoryFragment;

public final class CategoryClickListener2 implements View.OnClickListener {
    public final SelectCategoryFragment fragment;
    public final Integer categoryId;

    public CategoryClickListener2(SelectCategoryFragment fragment, Integer categoryId) {
        this.fragment = fragment;
        this.categoryId = categoryId;
    }

    @Override
    public final void onClick(View view) {
        CategoryViewModel viewModel = (CategoryViewModel) fragment.selectCategoryViewModel.getValue();
        Integer categoryId = this.categoryId;
        // Forces a NullPointerException on a null id before it is unboxed on the next line.
        categoryId.getClass();
        int layer = categoryId;
        viewModel.layerLiveData.setValue(layer - 1);
        viewModel.filteredCategories.setValue(viewModel.categoriesLiveData.getValue());
    }
}
