/*
 * Wraps the upstream paging flow so that every PagingData it emits reaches the collector with
 * ActivityUiModel.Header inserted as a header item. Collecting this flow collects the upstream
 * through a wrapping collector, with no other change to the values.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import com.ralverex.popchillapp.data.models.wallet.ActivityUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WalletActivitiesFlow(
    val upstream: WalletActivitiesMappedFlow
) : Flow<PagingData<ActivityUiModel>> {

    class WalletActivitiesCollector(
        val collector: FlowCollector<PagingData<ActivityUiModel>>
    ) : FlowCollector<PagingData<ActivityUiModel>> {

        override suspend fun emit(value: PagingData<ActivityUiModel>) {
            // Each emission is transformed on its own, so every new PagingData carries its own
            // header.
            val withSeparator = value.insertHeaderItem(item = ActivityUiModel.Header)
            collector.emit(withSeparator)
        }

    }

    override suspend fun collect(collector: FlowCollector<PagingData<ActivityUiModel>>) {
        upstream.collect(WalletActivitiesCollector(collector))
    }

}
