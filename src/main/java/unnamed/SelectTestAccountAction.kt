/*
 * Stores an Edit action for this row's account in the shared form state, which makes the screen
 * open the form dialog for that account.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SelectTestAccountAction(
    private val account: TestAccount,
    private val formAction: MutableState<AccountFormAction?>
) : () -> Unit {
    override fun invoke() {
        formAction.value = AccountFormAction.Edit(account)
    }
}
