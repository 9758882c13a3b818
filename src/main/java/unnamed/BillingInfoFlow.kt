/*
 * Wraps a billing-info flow so that each upstream value is passed through u5f.d with a
 * BillingInfoTransform before it reaches the downstream collector. Nothing runs until collect is
 * called, and each collection collects the source again.
 */
package unnamed

import com.ralverex.popchillapp.data.models.wallet.BillingInfoUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BillingInfoFlow(
    private val source: Flow<j5f<BillingInfoUiModel>>
) : Flow<j5f<BillingInfoUiModel>> {
    override suspend fun collect(collector: FlowCollector<j5f<BillingInfoUiModel>>) {
        source.collect(BillingInfoCollector(collector))
    }

    private class BillingInfoCollector(
        private val collector: FlowCollector<j5f<BillingInfoUiModel>>
    ) : FlowCollector<j5f<BillingInfoUiModel>> {

        override suspend fun emit(value: j5f<BillingInfoUiModel>) {
            // Each emitted value gets a new BillingInfoTransform(2, null).
            collector.emit(u5f.d(value, BillingInfoTransform(2, null)))
        }
    }
}
