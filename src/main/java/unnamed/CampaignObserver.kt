package unnamed

import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.data.models.app.InterstitialCampaign
import com.ralverex.popchillapp.ui.main.views.MainActivity
import kotlinx.coroutines.launch

/**
 * Shows the home interstitial campaign that [viewModel] chose, and notes when it may show again:
 * its show interval in hours from now (one hour when unset), until the campaign ends.
 */
class CampaignObserver(private val activity: MainActivity, private val viewModel: MainViewModel) : Observer<Campaign?> {
    override fun onChanged(value: Campaign?) {
        val campaign = value ?: return
        val nextShowAt = System.currentTimeMillis() + (campaign.showInterval ?: 1) * 3_600_000L
        val shown = InterstitialCampaign(campaign.adId ?: campaign.id, nextShowAt, campaign.endsAt.time)
        viewModel.viewModelScope.launch { viewModel.appRepository.trackCampaignClick(shown) }
        showCampaign(activity, campaign)
    }

    companion object {
        /** The campaign's text with a button that follows its link (a web page or an app link). */
        @JvmStatic
        fun showCampaign(activity: MainActivity, campaign: Campaign) {
            if (activity.isFinishing) return
            val builder = AlertDialog.Builder(activity)
                .setTitle(campaign.title?.text)
                .setMessage(campaign.text)
                .setNegativeButton(R.string.main_close, null)
            if (campaign.link.isNotEmpty()) {
                builder.setPositiveButton(R.string.main_campaign_open) { _, _ ->
                    if (campaign.isWebView == true) {
                        UiHelper.openWebView(activity, campaign.link, true)
                    } else {
                        activity.navHostFragment.findNavController().navigateToDeepLink(Uri.parse(campaign.link))
                    }
                }
            }
            builder.show()
        }
    }
}
