package unnamed

import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.data.models.search.product.SortOption
import com.ralverex.popchillapp.ui.search.products.sort.SortFragment

/**
 * Stores the picked option's id under KEY_SEARCH_PRODUCTS_SORT_OPTION in the state of the screen
 * that opened the sort sheet, then dismisses the sheet.
 */
class SortOptionSelectionHandler(private val fragment: SortFragment, val kind: Int) : (SortOption) -> Unit {
    override fun invoke(option: SortOption) {
        // The sheet is the current entry while it shows, so the result goes to the entry below it.
        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("KEY_SEARCH_PRODUCTS_SORT_OPTION", option.id)
        // Dismisses whether or not the option could be stored.
        fragment.dismiss()
    }
}
