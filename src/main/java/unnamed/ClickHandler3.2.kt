package unnamed

import android.view.View
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.entry.profile.views.CreateProfileFragment

class ClickHandler3(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Kind 0 forwards to a ModuleAnnotations listener; any other value means the target is a
        // CreateProfileFragment.
        when (kind) {
            0 -> {
                (target as ModuleAnnotations).listener?.onClick(view)
            }
            else -> {
                val manager = (target as CreateProfileFragment).getViewModel()
                val selectedType = manager.selectedType.value;

                // mark it selected
                target.memberTypes.forEach {
                    // Flags are set before the array is built, so the modal gets items marked with
                    // the current selection.
                    it.isSelected = it.name == selectedType

                }

                // show list modal
                val navigator = NavHelpers.navController(target)
                val title = target.getString(R.string.usergroup_label)
                val items = target.memberTypes.toTypedArray()
                NavigationUtils.safeNavigate(navigator, ListModalDirections(title, items, "member_type"))
            }
        }
    }
}
