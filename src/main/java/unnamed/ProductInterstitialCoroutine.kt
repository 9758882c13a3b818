/*
 * Records interstitial campaign clicks and resolves a token string through a retry policy. Any
 * failure during resolution comes out as a zzhe, so callers handle a single exception type.
 */
package unnamed

import com.google.android.recaptcha.internal.zzhe
import com.ralverex.popchillapp.data.models.app.InterstitialCampaign

internal class ProductInterstitialCoroutine {
    suspend fun complete(viewModel: MainViewModel, campaign: InterstitialCampaign) {
        viewModel.appRepository.trackCampaignClick(campaign)
    }

    internal suspend fun resolveWithRetry(
        resolver: TokenResolver,
        scope: CoroutineScope2,
    ): String =
        try {
            val retryPolicy = ConscryptSignerFactory.defaultInstance.retryOnFailure(resolver::isRetriable, 100L, 10000L, 2.0, FlowCollectingSuspendLambda(scope, resolver, null))
            // If the policy returns something that is not a String, the ClassCastException is
            // caught below and wrapped.
            retryPolicy as String
        } catch (e: Exception) {
            // An existing zzhe is rethrown unchanged, so it is not wrapped twice.
            if (e is zzhe) {
                throw e
            }
            val state = ConnectionState2.LOADING
            val code = OpcodeConstant.WRAPPED_EXCEPTION
            val message = e.message
            // The wrapper carries state LOADING, code WRAPPED_EXCEPTION and the original message,
            // with the exception as its cause.
            throw zzhe(state, code, message, e)
        }
}
