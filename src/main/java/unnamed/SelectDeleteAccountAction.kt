/*
 * Records this row's account as pending delete, which makes the screen open its delete
 * confirmation.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SelectDeleteAccountAction(
    private val account: TestAccount,
    private val pendingDelete: MutableState<TestAccount?>
) : () -> Unit {
    override fun invoke() {
        pendingDelete.value = account
    }
}
