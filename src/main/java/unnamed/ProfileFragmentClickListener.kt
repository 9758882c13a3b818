/*
 * One click listener class serving two targets, chosen by type: type 0 treats the target as
 * CreateProfileFragment and opens the item list for its count type, while any other type invokes
 * the target's string callback with an empty string.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.SelectedItem
import com.ralverex.popchillapp.ui.entry.profile.views.CreateProfileFragment

class ProfileFragmentClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> { // CreateProfileFragment
                val fragment = target as CreateProfileFragment
                val selected = fragment.viewModel.countError.value
                // Marks as selected only the item whose name equals the view model's current
                // countError value, so the list opens with that choice checked; with no match none
                // is selected.
                fragment.countTypeItems.forEach { item: SelectedItem -> item.isSelected = item.name == selected }
                // Passes the localized title, the items as an array and the key
                // boutique_count_type.
                NavigationDispatcher.navigate(
                    fragment.findNavController(),
                    ItemListDirections(
                        fragment.getString(R.string.boutique_count_label),
                        fragment.countTypeItems.toTypedArray(),
                        "boutique_count_type"
                    )
                )
            }
            else -> { // StringCallbackHolder
                (target as StringCallbackHolder).callback.invoke("")
            }
        }
    }
}
