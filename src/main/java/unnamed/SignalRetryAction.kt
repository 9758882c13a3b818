/*
 * Retry callback bound to a TierCampaignStoresViewModel: when a campaign type is set, it switches
 * the UI state to Loading and fetches again; when none is set, it does nothing.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class SignalRetryAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        val viewModel = receiver as TierCampaignStoresViewModel
        val campaignType = viewModel.campaignType
        if (campaignType != null) {
            viewModel.uiState.value = TierCampaignStoresUiState.Loading
            viewModel.fetch(campaignType)
        }
        return Unit
    }
}
