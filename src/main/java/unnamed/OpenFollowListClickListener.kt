package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ralverex.popchillapp.data.models.user.StatType

/** The about page's following row: opens the list of whom the closet's user follows, when it can. */
class OpenFollowListClickListener(
    private val canFollow: Boolean,
    private val fragment: Fragment,
    avatarUrl: String?,
    private val uid: String?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (canFollow) NavigationHelper.navigate(NavHostFragment.findNavController(fragment), UserFollowersFollowingListAction(StatType.FOLLOWING, uid!!.toInt()))
    }
}
