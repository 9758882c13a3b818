package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** The listing graph's global actions. */
object NavGraphDirections {
    /** On to setting the listing's price. */
    fun actionToH157ListingPriceSetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_h157ListingPriceSetFragment)
}
