/*
 * Routes a single-argument callback to one of two fragments by type. Type 0 shows or hides the
 * inventory chips on a listing fragment. Any other type updates the profile's sort selection and
 * reloads only when the saved sort id changes.
 */
package unnamed

import androidx.core.view.isVisible
import com.ralverex.popchillapp.data.models.search.product.SortOption
import com.ralverex.popchillapp.ui.listing.views.ListProductStep2Fragment
import com.ralverex.popchillapp.ui.main.my.MyProfileFragment

class FragmentActionLambda(val me: BaseBindingFragment<*>, val type: Int) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (this.type) {
      // These casts throw if the fragment or the value has a different type than the branch
      // expects.
      0 -> (this.me as ListProductStep2Fragment).let { fragment ->
        val inventoryStatus = value as Boolean
        fragment.binding.chipInventory.isVisible = inventoryStatus
        fragment.binding.inventoryChipGroup.isVisible = inventoryStatus
      }
      else -> (this.me as MyProfileFragment).let { fragment ->
        val sortOption = value as SortOption
        // Mark only the chosen option as selected
        fragment.sortOptions.map { option ->
          option.isSelected = option.id == sortOption.id
        }
        // The adapter gets the list back with its updated flags, and a full notify redraws every
        // row.
        fragment.sectionAdapter.setItems(fragment.sortOptions)
        fragment.sectionAdapter.notifyDataSetChanged()
        val viewModel = fragment.viewModel
        val id = sortOption.id
        val savedState = viewModel.savedState
        // The stored id is compared first so that picking the current option again doesn't reload:
        // stored 3, picked 3 means no refresh.
        if (savedState.get("KEY_SEARCH_PRODUCTS_SORT_OPTION") != id) {
          savedState.set("KEY_SEARCH_PRODUCTS_SORT_OPTION", id)
          viewModel.refresh()
        }
      }
    }
  }
}
