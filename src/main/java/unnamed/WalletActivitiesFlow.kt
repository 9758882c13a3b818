package unnamed

import com.ralverex.popchillapp.data.models.wallet.ActivityUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WalletActivitiesFlow(
    val upstream: WalletActivitiesMappedFlow
) : Flow<PagingFlowFactory<ActivityUiModel>> {

    class WalletActivitiesCollector(
        val collector: FlowCollector<PagingFlowFactory<ActivityUiModel>>
    ) : FlowCollector<PagingFlowFactory<ActivityUiModel>> {

        override suspend fun emit(value: PagingFlowFactory<ActivityUiModel>) {
            // Every page value gets the Header item inserted before it goes downstream, so no
            // value passes through unchanged.
            val withSeparator = PagingSeparators.insertHeader(value, ActivityUiModel.Header)
            collector.emit(withSeparator)
        }

    }

    override suspend fun collect(collector: FlowCollector<PagingFlowFactory<ActivityUiModel>>) {
        // Each collect starts a new collection of upstream, wrapped in a fresh collector.
        upstream.collect(WalletActivitiesCollector(collector))
    }

}
