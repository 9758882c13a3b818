/*
 * Loads the interstitial campaigns by running InterstitialCampaignsLoader over configStore on
 * IoDispatcher.instance and returning its list.
 */
package unnamed

internal suspend fun ConfigRepository.interstitialCampaigns(): List<InterstitialCampaign> {
    val store = configStore
    val dispatcher: CoroutineDispatcher2 = Dispatchers.a
    return withContext(IoDispatcher.instance, InterstitialCampaignsLoader(store, null))
}
