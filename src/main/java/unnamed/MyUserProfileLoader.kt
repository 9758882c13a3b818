/*
 * Loads the current account's profile into the view model's corpName and vat, with empty strings
 * in place of nulls. Failures go to handleError.
 */
package unnamed

class MyUserProfileLoader(
    private val viewModel: EditTaxInfoViewModel
) {
    suspend fun load() {
        // Throws when account has no value yet.
        val me = viewModel.account.value!!
        when (val outcome = viewModel.repository.getUserProfile(me.userId)) {
            is ApiOutcome.Success -> {
                val up = outcome.data
                viewModel.corpName.value = up.corpName ?: ""
                viewModel.vat.value = up.vat ?: ""
            }

            is ApiOutcome.Failure -> {
                viewModel.handleError(outcome.error, outcome.message)
            }
        }
    }
}
