/*
 * Builds one account row per list index, deriving its current, switching and enabled flags and
 * routing taps into the shared dialog states.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class AccountListItemContent(
    private val accounts: List<TestAccount>,
    private val currentAccountId: Int?,
    private val switchingAccountId: String?,
    private val pendingSwitch: MutableState<TestAccount?>,
    private val pendingDelete: MutableState<TestAccount?>,
    private val formAction: MutableState<AccountFormAction?>
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val account = accounts[index]

        // Dividers sit only between rows, so three accounts get two dividers. In the call below,
        // the null check stops every account without a userId from showing as current when
        // currentAccountId is null. remember(account) keeps each action object until that row's
        // account changes.
        if (index > 0) ItemDivider(12)

        // Rows stay disabled while any account switch is running
        AccountItemRow(
            account,
            currentAccountId != null && account.userId == currentAccountId,
            account.id == switchingAccountId,
            switchingAccountId == null,
            remember(account) { SelectSwitchAccountAction(account, pendingSwitch) },
            remember(account) { SelectTestAccountAction(account, formAction) },
            remember(account) { SelectDeleteAccountAction(account, pendingDelete) }
        )
    }
}
