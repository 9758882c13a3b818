/*
 * Records this row's account as pending switch, which makes the screen open its switch
 * confirmation.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SelectSwitchAccountAction(
    private val account: TestAccount,
    private val pendingSwitch: MutableState<TestAccount?>
) : () -> Unit {
    override fun invoke() {
        pendingSwitch.value = account
    }
}
