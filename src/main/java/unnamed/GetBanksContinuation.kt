/*
 * Loads the banks for a country through the view model's repository and emits the list to the
 * collector. On failure nothing is emitted and the error and message go to the default result
 * handler.
 */
package unnamed

import com.ralverex.popchillapp.data.models.wallet.Bank

class GetBanksContinuation(private val viewModel: BankAccountViewModel, private val countryId: Int?) {
    suspend fun run(collector: FlowEmitter<List<Bank>>) {
        val result = viewModel.repository.fetchBranches(countryId)
        when (result) {
            is Result.Success -> {
                val banks = result.data
                // Clear the selection when it is not among the banks just loaded.
                if (countryId != null) {
                    // With a null countryId the check is skipped, so the current selection is kept
                    // even if it is absent from the list.
                    if (!banks.contains(viewModel.selectedBank.value)) {
                        viewModel.onBankSelected(null)
                    }
                }
                collector.emit(banks)
            }

            is Result.Failure -> {
                ResultHandler.onResultDefault(
                    viewModel,
                    result.error,
                    result.message
                )
            }
        }
    }
}
