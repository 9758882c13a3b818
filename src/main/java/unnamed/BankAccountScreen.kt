/*
 * Draws the wallet's bank account form from the view model's state. Text inputs come from
 * LiveData, and the picked bank, branch, submit flag and button state come from StateFlows, each
 * read as Compose state so the screen redraws when it changes. Typing writes straight back into
 * the view model's input LiveData. The bank and branch rows and the button only call the
 * navigation callbacks, which handle picking and submitting. Server messages reach the callbacks
 * through a LaunchedEffect.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R

/**
 * The bank account form of the wallet: the account's name, owner ID and number, its bank and
 * branch (each opens the bank sheet), each with the server's message under it, and one button: it
 * deletes the stored account, or checks the phone and sends the form.
 */
@Composable
fun BankAccountScreen(viewModel: BankAccountViewModel2, callbacks: BankAccountNavigationCallbacks, modifier: Modifier = Modifier) {
    val name by viewModel.accountNameInput.observeAsState()
    val ownerId by viewModel.ownerIdInput.observeAsState()
    val number by viewModel.accountNumberInput.observeAsState()
    val bank by viewModel.selectedBankFlow.collectAsState()
    val branch by viewModel.selectedBranchFlow.collectAsState()
    val stored by viewModel.isSubmitting.collectAsState()
    val button by viewModel.addButtonState.collectAsState()
    val message by viewModel.message.observeAsState()
    // The effect is keyed on message, so each new non-null message is passed to onShowMessage
    // once. The same value again does not rerun it, and null is skipped.
    LaunchedEffect(message) { message?.let(callbacks.onShowMessage) }
    Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.bank_account_title), style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.clickable(onClick = callbacks.onNavigateBack))
        BankField(name, R.string.bank_account_name, viewModel.accountNameErrorFlow.collectAsState().value) { viewModel.accountNameInput.value = it }
        BankField(ownerId, R.string.account_owner_id, viewModel.ownerIdErrorFlow.collectAsState().value) { viewModel.ownerIdInput.value = it }
        BankField(number, R.string.Account_number, viewModel.accountNumberErrorFlow.collectAsState().value) { viewModel.accountNumberInput.value = it }
        // The argument tells the callback which row was tapped: 0 for bank and 1 for branch. The
        // bank row never shows an error line.
        PickRow(R.string.bank, bank?.itemString, null) { callbacks.onNavigateToSelectBank(0) }
        PickRow(R.string.branch, branch?.itemString, viewModel.branchErrorFlow.collectAsState().value) { callbacks.onNavigateToSelectBank(1) }
        // The button is enabled only in the DEFAULT state. Its label reads delete while
        // isSubmitting is true and next step otherwise, and either way a tap goes to
        // onHandleSubmit.
        Button(callbacks.onHandleSubmit, Modifier.fillMaxWidth().padding(top = 24.dp), enabled = button == ButtonState.DEFAULT) {
            Text(stringResource(if (stored) R.string.bank_account_delete else R.string.next_step))
        }
    }
}

@Composable
private fun BankField(value: String?, label: Int, error: String?, onChange: (String) -> Unit) {
    // A null value shows as empty text. Any non-null error marks the field as in error and shows
    // the message as supporting text.
    OutlinedTextField(value.orEmpty(), onChange, Modifier.fillMaxWidth().padding(top = 8.dp), label = { Text(stringResource(label)) },
        isError = error != null, supportingText = error?.let { { Text(it) } })
}

@Composable
private fun PickRow(label: Int, value: String?, error: String?, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp)) {
        Text(stringResource(label), style = MaterialTheme.typography.labelMedium)
        // With nothing picked, the row shows the select-bank prompt. The error line appears only
        // when error is non-null.
        Text(value ?: stringResource(R.string.tv_wallet_select_bank_title))
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
