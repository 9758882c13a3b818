package unnamed

import androidx.lifecycle.Observer
import com.ralverex.popchillapp.data.models.CategoryDisplay
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/** With the category tree loaded, the listing's category id is found in it and becomes the chosen category's display. */
class CategoriesObserver(val fragment: ListProductStep1Fragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val vm = fragment.viewModel
        val id = vm.category.value ?: return
        fun find(list: List<CategoryDisplay>): CategoryDisplay? =
            list.firstNotNullOfOrNull { if (it.id.toLong() == id) it else find(it.subCategories) }
        @Suppress("UNCHECKED_CAST")
        find(value as List<CategoryDisplay>? ?: return)?.let { vm.selectedCategory.value = it }
    }
}
