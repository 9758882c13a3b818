/*
 * Decides whether the first home campaign is published to the view model's campaign state. With no
 * stored interstitial history, it is published at once. Inside its start-to-end window, it is
 * published if no history entry matches its adId, or if the matching entry's next-show time has
 * passed. A failed fetch goes to the default result handler.
 */
package unnamed

import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.data.models.app.InterstitialCampaign

class HomeInterstitialPromoteAction(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        val campaignState = viewModel._campaign
        val appRepo = viewModel.appRepository
        when (val homeResult = appRepo.fetchCampaign("home")) {
            is ApiOutcome.Success -> {
                val campaigns = homeResult.data
                // An empty campaign list leaves the state unchanged.
                if (campaigns.isEmpty()) return

                val adHistory = appRepo.fetchCampaignList()
                val homeCampaign = campaigns[0]

                if (homeCampaign.adId == null) {
                    AppLogger.d("ad id = null")
                }

                if (adHistory.isNullOrEmpty()) {
                    campaignState.value = homeCampaign
                    return
                }

                var adShown = false
                val currentTime = System.currentTimeMillis()

                // Outside the [startsAt, endsAt) window nothing is published. While looping,
                // history entries for other ads whose endTime has passed are also sent to
                // trackCampaignImpression.
                if (currentTime in homeCampaign.startsAt.time until homeCampaign.endsAt.time) {
                    for (interstitial: InterstitialCampaign in adHistory) {
                        if (homeCampaign.adId == interstitial.adId) {
                            adShown = true
                            // The comparison is strict, so a time equal to nextTimeShowTimeStamp
                            // does not publish.
                            if (currentTime > interstitial.nextTimeShowTimeStamp) {
                                appRepo.trackCampaignImpression(interstitial)
                                campaignState.value = homeCampaign
                            }
                        } else if (currentTime > interstitial.endTime) {
                            appRepo.trackCampaignImpression(interstitial)
                        }
                    }
                    // A matching entry means the campaign was published above only if its wait had
                    // elapsed.
                    if (adShown) return
                    campaignState.value = homeCampaign
                }
            }
            is ApiOutcome.Failure -> ResultHandler.onResultDefault(viewModel, homeResult.error)
        }
    }
}
