/*
 * Draws the test accounts from data and callbacks that are all supplied by the caller; it holds no
 * state of its own. While loading, the import button and the row taps are disabled and a progress
 * spinner shows. The saved message and the error each show on their own line only when present.
 */
package com.ralverex.popchillapp.ui.user.views.debugaccounts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.TestAccount
import unnamed.TestAccountInput

/**
 * The test accounts, one row each (a tap picks the account), the import from the app's asset, the
 * account just saved and the error, which a tap dismisses. [onSaveAccount] saves an account's form.
 */
@Composable
fun AccountsListScreen(
    modifier: Modifier,
    testAccounts: List<TestAccount>,
    loading: Boolean,
    savedMessage: String?,
    errorMessage: String?,
    onClickAccount: (TestAccount) -> Unit,
    onClearError: () -> Unit,
    onClickRefresh: () -> Unit,
    onSaveAccount: suspend (String, TestAccountInput) -> String?,
) {
    Column(modifier.fillMaxWidth()) {
        TextButton(onClickRefresh, enabled = !loading) { Text("匯入 test_accounts.json") }
        if (loading) CircularProgressIndicator()
        // This line shows only when a saved message is present, with the message after the label.
        savedMessage?.let { Text("已選擇 $it", Modifier.padding(12.dp)) }
        // Tapping the error calls onClearError; whether it then disappears depends on the caller
        // passing null.
        errorMessage?.let { Text(it, Modifier.fillMaxWidth().clickable(onClick = onClearError).padding(12.dp)) }
        LazyColumn {
            // Rows are keyed by account id, and LazyColumn throws on duplicate keys, so the ids
            // must be unique. A row shows the account's display name, or the region's name when
            // that is null, then the dial code and phone number.
            items(testAccounts, key = { it.id }) { account ->
                Text(
                    "${account.displayName ?: account.region.displayName} ${account.region.dialCode} ${account.phone}",
                    Modifier.fillMaxWidth().clickable(enabled = !loading) { onClickAccount(account) }.padding(12.dp),
                )
            }
        }
    }
}
