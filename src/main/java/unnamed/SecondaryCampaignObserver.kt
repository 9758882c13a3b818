package unnamed

import androidx.lifecycle.Observer
import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.ui.main.views.MainActivity

/**
 * Shows the product-page interstitial campaign the main view model chose, as [CampaignObserver]
 * shows the home one; [source] is the page kind the caller names (1, the product page).
 */
class SecondaryCampaignObserver(private val activity: MainActivity, private val source: Int) : Observer<Campaign?> {
    override fun onChanged(value: Campaign?) {
        val campaign = value ?: return
        AppLogger.d("Interstitial campaign ${campaign.id} for page $source")
        CampaignObserver(activity, activity.mainViewModel).onChanged(campaign)
    }
}
