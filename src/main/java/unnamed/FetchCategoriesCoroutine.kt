/*
 * Loads categories from the view model's repository and publishes them for display, adding an "all
 * categories" entry to each category's subcategories; on failure it hands the error and message to
 * the view model.
 */
package unnamed

import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.CategoryApi
import com.ralverex.popchillapp.data.models.toDisplayData

class FetchCategoriesCoroutine(
    private val viewModel: SearchProductsFilterViewModel,
) {
    suspend operator fun invoke() {
        when (val result = viewModel.repository.getCategories()) {
            is ApiResult.Success -> {
                viewModel.categories.value =
                    @Suppress("UNCHECKED_CAST") (result.data as List<CategoryApi>).toDisplayData().map { category ->
                        category.copy(
                            subCategories = category.subCategories.toMutableList().apply {
                                // Inserts at index 0 a copy of the category itself, renamed with
                                // label_all_categories and with no subcategories; e.g. Shoes with
                                // [Boots, Sneakers] becomes [all-categories entry, Boots,
                                // Sneakers].
                                add(
                                    0, category.copy(
                                        name = viewModel.application
                                            .getString(R.string.label_all_categories),
                                        subCategories = listOf()
                                    )
                                )
                            }
                        )
                    }
            }

            is ApiResult.Failure -> viewModel.handleError(result.error, result.message)
        }
    }
}
