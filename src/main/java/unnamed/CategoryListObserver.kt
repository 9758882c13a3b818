package unnamed

import com.ralverex.popchillapp.data.models.CategoryDisplay
import com.ralverex.popchillapp.ui.listing.views.ExpandableCategoryFragment

/**
 * The category tree of the expandable list: shown flat, each expanded category followed by its
 * subcategories one layer deeper. A click on a category with subcategories expands or folds it; a
 * click on one without picks it (the only one selected) and enables the confirm button.
 */
class CategoryListObserver(
    val kind: Int,
    val fragment: ExpandableCategoryFragment,
    val viewModel: CategoryViewModel
) : (List<CategoryDisplay>?) -> Unit {
    override fun invoke(tree: List<CategoryDisplay>?) {
        val recycler = fragment.binding.categoriesRecycler
        if (recycler.adapter == null) {
            recycler.adapter = CategoryAdapter(CategoryAdapter.CategoryClickHandler { onClick(it.id) })
        }
        fun flatten(list: List<CategoryDisplay>, layer: Int): List<CategoryDisplay> = list.flatMap {
            listOf(it.copy(layer = layer)) + if (it.isExpanded) flatten(it.subCategories, layer + 1) else emptyList()
        }
        val shown = flatten(tree.orEmpty(), 0)
        viewModel.displayCategories.value = shown
        val selected = shown.indexOfFirst { it.isSelected && it.subCategories.isEmpty() }
        if (selected >= 0) viewModel.selectedIndex.value = selected
        viewModel.buttonState.value = if (selected >= 0) ButtonState.DEFAULT else ButtonState.DISABLED
    }

    private fun onClick(id: Int) {
        val tree = viewModel.categories.value.orEmpty()
        fun all(list: List<CategoryDisplay>): List<CategoryDisplay> = list.flatMap { listOf(it) + all(it.subCategories) }
        val clicked = all(tree).firstOrNull { it.id == id } ?: return
        if (clicked.subCategories.isNotEmpty()) {
            clicked.isExpanded = !clicked.isExpanded
        } else {
            all(tree).forEach { it.isSelected = it === clicked }
        }
        viewModel.categories.value = tree
    }
}
