package unnamed

import com.ralverex.popchillapp.data.models.CategoryDisplay
import com.ralverex.popchillapp.ui.listing.views.ExpandableCategoryFragment

/**
 * The listing's chosen category, seen by the expandable category list: the list's categories
 * become the listing's category tree (copies) with the chosen one marked selected.
 */
class CategoryObserver(val fragment: ExpandableCategoryFragment, val kind: Int) : (CategoryDisplay?) -> Unit {
    override fun invoke(chosen: CategoryDisplay?) {
        fun mark(list: List<CategoryDisplay>): List<CategoryDisplay> =
            list.map { it.copy(subCategories = mark(it.subCategories), isSelected = it.id == chosen?.id) }
        fragment.categoryViewModel.categories.value = mark(fragment.listingViewModel.categories.value.orEmpty())
    }
}
