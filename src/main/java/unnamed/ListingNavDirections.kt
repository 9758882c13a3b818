package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** To the profile tab after a listing was saved; [userId] names the user whose listings it shows. */
class ListingNavDirections(val userId: Int) : NavDirections {
    override val actionId: Int = R.id.nav_account
    override val arguments: Bundle get() = bundleOf("userId" to userId)
}
