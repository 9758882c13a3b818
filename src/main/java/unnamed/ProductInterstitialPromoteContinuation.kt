/*
 * Decides whether the first product campaign should be posted to secondaryCampaign, using the
 * stored interstitial tracking records. With no records it posts at once. Otherwise the campaign
 * must be inside its start/end window. A matching record holds it back until its next show time,
 * and records past their end time have an impression tracked.
 */
package unnamed

import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.data.models.app.InterstitialCampaign

suspend fun MainViewModel.getProductInterstitialPromote() {
    when (val productCampaignResult = appRepository.fetchCampaign("product")) {
        is ApiOutcome.Success -> {
            val productCampaign = productCampaignResult.data
            // An empty list ends quietly and leaves secondaryCampaign unchanged.
            if (productCampaign.isEmpty()) {
                return
            }

            val listCampaignTracking: List<InterstitialCampaign>? =
                appRepository.fetchCampaignList()
            val product: Campaign = productCampaign[0]
            if (listCampaignTracking.isNullOrEmpty()) {
                this.secondaryCampaign.value = product
            } else {
                var canShow = false
                val currentTimeStamp = System.currentTimeMillis()
                val startMills = product.startsAt.time
                val endMills = product.endsAt.time

                // The window is half-open: start 1000 and end 2000 accept 1000 through 1999 but
                // not 2000.
                val isValid = startMills <= currentTimeStamp && currentTimeStamp < endMills

                if (!isValid) return

                listCampaignTracking.map { campaign: InterstitialCampaign ->
                    when {
                        product.adId == campaign.adId -> {
                            canShow = true
                            val timeStamp = campaign.nextTimeShowTimeStamp
                            // This is strictly later, so a next show time equal to now still
                            // waits.
                            val isShow = currentTimeStamp > timeStamp
                            if (isShow) {
                                appRepository.trackCampaignImpression(campaign)
                                secondaryCampaign.value = product
                            }
                        }

                        currentTimeStamp > campaign.endTime -> {
                            appRepository.trackCampaignImpression(campaign)
                        }
                        else -> {}
                    }
                }
                // A campaign with no matching record is treated as not yet shown and is posted.
                if (!canShow) {
                    secondaryCampaign.value = product
                }
            }
        }

        is Result.Failure -> ResultHandler.onResultDefault(this, productCampaignResult.error)
    }
}
