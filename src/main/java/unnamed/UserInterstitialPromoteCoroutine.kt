/*
 * Decides whether the profile screen should show an interstitial campaign for the current user. It
 * fetches the user's campaigns, takes the first one and compares it by ad id with the repository's
 * interstitial campaign list. The first campaign is posted to the view model when that list is
 * null or empty, when no entry matches, or when a matching entry's next show time has passed.
 * Entries that do not match and whose end time has passed are updated in the repository along the
 * way.
 */
package unnamed

import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.data.models.app.InterstitialCampaign

class UserInterstitialPromoteCoroutine(private val viewModel: MyProfileViewModel) {

    suspend fun fetch() {
        val user = viewModel.userProfile.current() ?: return
        val username = user.username ?: return

        when (val result = viewModel.campaignRepository.fetchCampaign(username)) {
            is ApiResult.Failure -> {
                ErrorHandling.handleError(viewModel, result.error, null, null, 6)
            }
            is ApiResult.Success -> {
                val campaigns = result.data as List<Campaign>
                if (campaigns.isEmpty()) return

                val campaignList = viewModel.campaignRepository.fetchCampaignList()
                val firstCampaign = campaigns.get(0)

                // With no stored list, the campaign is posted straight away, before the start and
                // end window below is checked.
                if (campaignList == null || campaignList.isEmpty()) {
                    viewModel.interstitialCampaign.post(firstCampaign)
                    return
                }

                val now = System.currentTimeMillis()
                val startsAtDate = firstCampaign.startsAt
                val endsAtDate = firstCampaign.endsAt
                
                val startMs = startsAtDate.time
                val endMs = endsAtDate.time

                // The campaign must be active. For a window of 10:00 to 12:00, a current time of
                // 11:00 continues, while exactly 12:00 returns because the end is exclusive.
                if (startMs > now || now >= endMs) {
                    return
                }

                var adIdMatch = false
                campaignList.forEach { item ->
                    val interstitial = item as InterstitialCampaign
                    val firstAdId = firstCampaign.adId
                    val itemAdId = interstitial.adId
                    
                    if (firstAdId != null && firstAdId.toInt() == itemAdId) {
                        adIdMatch = true
                        // Every matching entry whose next show time has passed is updated and
                        // triggers its own post, so duplicate matches post more than once.
                        if (now > interstitial.nextTimeShowTimeStamp) {
                            viewModel.campaignRepository.updateInterstitialCampaign(interstitial)
                            viewModel.interstitialCampaign.post(firstCampaign)
                        }
                    } else {
                        if (now > interstitial.endTime) {
                            viewModel.campaignRepository.updateInterstitialCampaign(interstitial)
                        }
                    }
                }

                if (!adIdMatch) {
                    viewModel.interstitialCampaign.post(firstCampaign)
                }
            }
        }
    }
}
