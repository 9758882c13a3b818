/*
 * Loads billing history page by page from the view model's wallet repository. Each resulting
 * paging snapshot is cached in the view model's scope and handed to a collector that stores it in
 * the view model.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.map
import com.ralverex.popchillapp.data.models.wallet.BillingHistory
import com.ralverex.popchillapp.data.models.wallet.BillingInfoUiModel
import kotlinx.coroutines.flow.map

class BillingInfoLoader(private val viewModel: RemittanceViewModel) {

    suspend fun run() {
        val repository = viewModel.walletRepository
        val pageConfig = PagingConfig(pageSize = 10, enablePlaceholders = false)
        val sourceFactory = BillingPagingSourceFactory(repository)
        val pageLoader = Pager(pageConfig, null, sourceFactory)
        // Each page maps its records to items and gets one header in front. collect keeps run
        // suspended for as long as the flow emits.
        pageLoader.flow.map { page -> page.map<BillingHistory, BillingInfoUiModel> { BillingInfoUiModel.BillingInfoItem(it) }.insertHeaderItem(item = BillingInfoUiModel.Header) }
            .cachedIn(viewModel.viewModelScope)
            .collect(BillingInfoStateCollector(viewModel))
    }
}
