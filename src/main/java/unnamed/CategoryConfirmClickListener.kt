package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.data.models.CategoryDisplay
import com.ralverex.popchillapp.ui.listing.views.ExpandableCategoryFragment

/**
 * The expandable category list's confirm button: the picked category becomes the listing's
 * category (its display and its id, which loads its sizes), and the list closes. Nothing happens
 * while no category is picked.
 */
class CategoryConfirmClickListener(val fragment: ExpandableCategoryFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        fun all(list: List<CategoryDisplay>): List<CategoryDisplay> = list.flatMap { listOf(it) + all(it.subCategories) }
        val picked = all(fragment.categoryViewModel.categories.value.orEmpty())
            .firstOrNull { it.isSelected && it.subCategories.isEmpty() } ?: return
        fragment.listingViewModel.selectedCategory.value = picked
        fragment.listingViewModel.setCategory(picked.id.toLong())
        fragment.findNavController().navigateUp()
    }
}
