/*
 * Records a click on the given interstitial campaign through the view model's tracker.
 */
package unnamed

import com.ralverex.popchillapp.data.models.app.InterstitialCampaign

suspend fun ProfileComposeViewModel.navigateUserInterstitialCompleteCoroutine(campaign: InterstitialCampaign) {
    tracker.trackCampaignClick(campaign)
}
