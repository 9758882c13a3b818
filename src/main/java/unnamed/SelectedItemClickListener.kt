/*
 * On click, selects only the count-type item named by the view model's countError value and opens
 * an item list screen with all the items.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.entry.profile.views.CreateProfileFragment

class SelectedItemClickListener(val fragment: CreateProfileFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val name = fragment.viewModel.countError.value

        // Runs before navigation so the array passed on carries the current selection.
        fragment.countTypeItems.forEach { item ->
            item.isSelected = item.name == name
        }

        NavigationDispatcher.navigate(
            fragment.findNavController(),
            ItemListDirections(
                fragment.getString(R.string.boutique_count_label),
                fragment.countTypeItems.toTypedArray(),
                "boutique_count_type"
            )
        )
    }
}
