/*
 * If the state holds an account id, sends it through the repository and then clears the view
 * model's selected date; a null state does nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableState3

internal class CompletedPayoutEffect(
    private val state: MutableState3<String?>,
    private val repository: AccountRepository,
    private val viewModel: DashboardViewModel,
) {
    suspend fun run() {
        state.getValue()?.also { accountId ->
            repository.send(accountId)
            viewModel.selectedDateState.value = null
        }
    }
}
