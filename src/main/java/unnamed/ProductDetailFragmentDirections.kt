package unnamed

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** The product page's actions that the search page uses too: a brand's page and a user's page. */
object ProductDetailFragmentDirections {
    private class Directions(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections

    fun actionToBrandDetailFragment(type: String, categoryId: Long): NavDirections =
        Directions(R.id.action_to_brand_detail_fragment, bundleOf("type" to type, "categoryId" to categoryId))

    fun actionToPeopleDetailFragment(username: String): NavDirections =
        Directions(R.id.action_to_people_detail_fragment, bundleOf("username" to username))
}
