/*
 * Deletes the bank account whose id is held in lastUpdatedAt, with loading set for the duration. A
 * null id just clears loading, success sets isAccountCreated, and failure goes to ResultHandler.
 */
package unnamed

suspend fun deleteAccount(viewModel: BankAccountViewModel2) {

    viewModel.isLoadingState.value = true

    val bankAccountId = viewModel.lastUpdatedAt.value ?: run {
        viewModel.isLoadingState.value = false
        return
    }

    val result = viewModel.repository.deleteBankAccount(bankAccountId)

    when (result) {
        is ApiOutcome.Success -> {
            viewModel.isAccountCreated.value = true
        }

        is ApiOutcome.Failure -> {
            ResultHandler.onResultDefault(viewModel, result.code, result.message)
        }

    }

    viewModel.isLoadingState.value = false
}
