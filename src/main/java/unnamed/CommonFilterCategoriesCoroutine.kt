/*
 * Sets layer to 0 on each category that has subcategories, leaving the rest untouched, then
 * assigns the whole list to the view model's categoryList.
 */
package unnamed

import com.ralverex.popchillapp.data.models.CategoryDisplay
import kotlinx.coroutines.CoroutineScope

internal class CommonFilterCategoriesCoroutine(
    private val viewModel: CommonFilterViewModel,
    private val categories: List<CategoryDisplay>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        categories.forEach { category ->
            if (category.subCategories.isNotEmpty()) category.layer = 0
        }
        viewModel.categoryList.value = categories
    }
}
