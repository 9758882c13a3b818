package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import com.ralverex.popchillapp.data.models.wallet.ActivityUiModel
import com.ralverex.popchillapp.data.models.wallet.WalletActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold wrapper over the wallet's activity pages: each page from [source] has every activity
 * wrapped in a WalletActivityItem (by [WalletActivityItemMapper]) before it goes downstream.
 */
class WalletActivitiesMappedFlow(
    private val source: Flow<PagingData<WalletActivity>>
) : Flow<PagingData<ActivityUiModel>> {

    override suspend fun collect(collector: FlowCollector<PagingData<ActivityUiModel>>) {
        val mapper = WalletActivityItemMapper()
        source.collect { page -> collector.emit(page.map { mapper(it) }) }
    }
}
