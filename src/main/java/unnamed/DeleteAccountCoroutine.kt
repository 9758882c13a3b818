package unnamed

suspend fun deleteAccount(viewModel: BankAccountViewModel) {

    viewModel.isLoadingState.n(null, true)

    // Without a stored id nothing is deleted, but the loading flag is still reset before
    // returning.
    val bankAccountId = viewModel.lastUpdatedAt.d() ?: run {
        viewModel.isLoadingState.n(null, false)
        return
    }

    val result = viewModel.repository.deleteBankAccount(bankAccountId)

    when (result) {
        is ApiOutcome.Success -> {
            viewModel.isAccountCreated.i(true)
        }

        is ApiOutcome.Failure -> {
            ResultHandler.onResultDefault(viewModel, result.code, result.message)
        }

    }

    // Reached after either outcome.
    viewModel.isLoadingState.n(null, false)
}
