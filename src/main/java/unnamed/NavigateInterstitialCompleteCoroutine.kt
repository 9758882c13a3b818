/*
 * Records a click on the given interstitial campaign through the view model's repository, and does
 * nothing else.
 */
package unnamed

import com.ralverex.popchillapp.data.models.app.InterstitialCampaign

suspend fun navigateUserInterstitialComplete(viewModel: MyProfileViewModel, campaign: InterstitialCampaign) {
    viewModel.appConfigRepository.trackCampaignClick(campaign)
}
