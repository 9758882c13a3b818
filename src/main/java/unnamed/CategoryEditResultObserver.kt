package unnamed

import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import com.ralverex.popchillapp.data.models.CategoryDisplay
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/** The category screen's result: the picked category becomes the listing's; the result is taken once. */
class CategoryEditResultObserver(val fragment: ListProductStep1Fragment, val handle: SavedStateHandle) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val category = value as? CategoryDisplay ?: return
        fragment.viewModel.selectedCategory.value = category
        fragment.viewModel.setCategory(category.id.toLong())
        handle.remove<Any>("product category edit")
    }
}
