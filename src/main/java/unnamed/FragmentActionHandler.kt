package unnamed

import androidx.fragment.app.Fragment
import com.ralverex.popchillapp.ui.entry.profile.views.CreateProfileFragment

/**
 * Action 0: param is the index of the member type picked on the profile form. (The other actions,
 * a search banner campaign and the verification fill state, stand in FragmentActionHandler.2.kt.)
 */
class FragmentActionHandler(val fragment: Fragment, val action: Int) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (action) {
            0 -> {
                val f = fragment as CreateProfileFragment
                val index = param as Int
                f.viewModel.countText.value = f.items[index].name
            }
            else -> throw IllegalStateException("action $action stands in FragmentActionHandler.2.kt")
        }
    }
}
