/*
 * Re-emits each paging factory from the repository flow after passing it through
 * PagingTransforms.withHeader with BillingInfoUiModel.Header, so collectors receive the
 * header-wrapped factory rather than the raw one. Nothing is read from the repository until
 * collect is called on this flow.
 */
package unnamed

import com.ralverex.popchillapp.data.models.wallet.BillingInfoUiModel

internal class WalletBillingInfoFlowSource(
    private val repository: BillingInfoFlow
) : Flow<PagingFlowFactory<BillingInfoUiModel>> {
    override suspend fun collect(collector: FlowCollector<PagingFlowFactory<BillingInfoUiModel>>) {

        repository.collect(object : FlowCollector<PagingFlowFactory<BillingInfoUiModel>> {
            override suspend fun emit(value: PagingFlowFactory<BillingInfoUiModel>) {
                val upstream: PagingFlowFactory<BillingInfoUiModel> = value
                collector.emit(PagingTransforms.withHeader(upstream, BillingInfoUiModel.Header))
            }
        })
    }
}
