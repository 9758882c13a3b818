/*
 * Marks each category that has subcategories as layer 0, then publishes the list to the view
 * model; a null list changes nothing.
 */
package unnamed

import com.ralverex.popchillapp.data.models.CategoryDisplay

fun setDisplayCategories(categories: List<CategoryDisplay>?, viewModel: FilterCategoryViewModel) {
    categories?.map { currentCategory ->
        if (currentCategory.subCategories.isNotEmpty()) {
            currentCategory.layer = 0
        }
    }
    categories?.let {
        viewModel.categoryIds.value = it
    }
}
