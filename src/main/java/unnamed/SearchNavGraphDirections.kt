package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** The actions into the search pages. */
object SearchNavGraphDirections {
    fun actionCommon2Search(): NavDirections = ActionOnlyNavDirections(R.id.action_common2search)
}
