package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** To the stores of the tier campaign named by [tierKey] (a [BadgeType] key). */
class CampaignBanner(val tierKey: String) : NavDirections {
    override val actionId: Int = R.id.tierCampaignStoresFragment
    override val arguments: Bundle get() = bundleOf("campaignType" to tierKey)
}

/** Opens the tier campaign of [banner]. */
fun navigateToCampaign(navController: NavController, banner: CampaignBanner) = navController.navigate(banner)
