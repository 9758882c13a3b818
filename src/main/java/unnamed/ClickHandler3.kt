/*
 * Handles a click for a kind-tagged target. For any kind but 0 it marks which of a
 * CreateProfileFragment's items matches the view model's current value, then navigates to a list
 * modal showing those items under the user-group title.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.entry.profile.views.CreateProfileFragment

/** (Kind 0, a ModuleAnnotations listener, stands in ClickHandler3.2.kt.) */
class ClickHandler3(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any kind but 0 means the target is a CreateProfileFragment.
        when (kind) {
            0 -> throw IllegalStateException("kind 0 stands in ClickHandler3.2.kt")
            else -> {
                val manager = (target as CreateProfileFragment).viewModel
                val selectedType = manager.countText.value;

                // mark it selected
                target.items.forEach {
                    // Sets each flag both ways, so items chosen earlier are cleared; if countText
                    // is null or matches no name, none is selected.
                    it.isSelected = it.name == selectedType

                }

                // show list modal
                val navigator = target.findNavController()
                val title = target.getString(R.string.usergroup_label)
                val items = target.items.toTypedArray()
                NavigationDispatcher.navigate(navigator, ItemListDirections(title, items, "member_type"))
            }
        }
    }
}
