package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.ralverex.popchillapp.R

/** Opens screens of the main graph from [activity], whose nav host is R.id.nav_host_fragment. */
class ActionManager(private val activity: FragmentActivity) {

    /** Opens a store page: my own when [mine] (no seller named), else nothing to open. */
    fun goToUserPublication(mine: Boolean) {
        if (!mine) return
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.profile_page_fragment)
    }
}
