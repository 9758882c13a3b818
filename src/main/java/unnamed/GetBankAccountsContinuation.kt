/*
 * Loads the user's stored bank accounts through the view model's repository and copies the first
 * one into the view model's fields, or passes a failure to ResultHandler. isDefaultAccount is true
 * while the fetch runs and is set back to false after either outcome.
 */
package unnamed

import com.ralverex.popchillapp.data.models.wallet.Bank

/**
 * Continuation for BankAccountViewModel2's load of the stored bank account
 */
class GetBankAccountsContinuation(
    val viewModel: BankAccountViewModel2,
) {
    suspend fun invokeSuspend() {
        viewModel.isDefaultAccount.set(true)
        when (val result = viewModel.repository.fetchStatus()) {
            is Result.Success -> {
                val bankAccounts = result.data
                // For an empty list, submitTrigger becomes false and the fields below keep their
                // current values.
                viewModel.submitTrigger.set(!bankAccounts.isNullOrEmpty())
                if (bankAccounts.isNotEmpty()) {
                    val bankAccount = bankAccounts.first()
                    viewModel.lastUpdatedAt.set(bankAccount.id)
                    viewModel.selectedBranchId.set(bankAccount.status!!)
                    viewModel.accountNameInput.set(bankAccount.accountName)
                    viewModel.ownerIdInput.set(bankAccount.accountOwnerId)
                    viewModel.accountNumberInput.set(bankAccount.accountNumber)
                    // compareAndSet from null fills bank and branch only when nothing is selected
                    // yet, so an existing choice is kept. These entries use Int.MIN_VALUE as their
                    // id, not an id taken from the account.
                    viewModel._selectedBankState.compareAndSet(
                        null,
                        Bank(
                            id = Int.MIN_VALUE,
                            code = bankAccount.bankCode,
                            name = bankAccount.bankName,
                        ),
                    )
                    viewModel._selectedBranchState.compareAndSet(
                        null,
                        Bank(
                            id = Int.MIN_VALUE,
                            code = bankAccount.branchCode,
                            name = bankAccount.branchName,
                        ),
                    )
                }
            }

            is Result.Failure -> {
                ResultHandler.onResultDefault(viewModel, result.errorType, result.message)
            }
        }
        viewModel.isDefaultAccount.set(false)
    }
}
