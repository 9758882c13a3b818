package unnamed

import androidx.paging.PagingData
import com.ralverex.popchillapp.data.models.wallet.BillingInfoUiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] which stores each collected value in [RemittanceViewModel.selectedRemittance].
 */
class BillingInfoStateCollector(private val viewModel: RemittanceViewModel) : FlowCollector<PagingData<BillingInfoUiModel>> {
    /**
     * Stores the value in [RemittanceViewModel.selectedRemittance].
     * @param value The value to store.
     */
    override suspend fun emit(value: PagingData<BillingInfoUiModel>) {
        // Each value overwrites the previous one, so only the latest emission is kept.
        viewModel.selectedRemittance.value = value
    }
}
