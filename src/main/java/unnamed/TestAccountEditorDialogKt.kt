/*
 * Shows a dialog for adding or editing a test account. Fields start from the given account, or
 * empty with region TW when none is given, and live in remembered state that the form content
 * edits. Saving launches onSubmit in the composition's coroutine scope, and while it runs both
 * buttons are disabled and outside dismissal is ignored. A null answer closes the dialog, and any
 * other string is shown as the error.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.ralverex.popchillapp.data.debugaccounts.Region2
import kotlinx.coroutines.launch

@Composable
fun TestAccountEditorDialog(
    testAccount: TestAccount?,
    onSubmit: suspend (TestAccountInput) -> String?,
    onDismiss: () -> Unit
) {
    // remember has no keys, so passing a different testAccount later does not reset the fields.
    val region = remember { mutableStateOf(testAccount?.region ?: Region2.TW) }
    val phone = remember { mutableStateOf(testAccount?.phone ?: "") }
    val password = remember { mutableStateOf(testAccount?.password ?: "") }
    val note = remember { mutableStateOf(testAccount?.note ?: "") }
    val passwordVisible = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val submitting = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    val submit = {
        scope.launch {
            submitting.value = true
            // Clearing first keeps a stale message from staying on screen during a retry.
            error.value = null
            val input = TestAccountInput(
                region = region.value,
                phone = phone.value,
                password = password.value,
                note = note.value
            )
            val result = onSubmit(input)
            // Reset before branching, so a failed save re-enables both buttons and outside
            // dismissal.
            submitting.value = false
            // A null result means the account was saved.
            if (result == null) {
                onDismiss()
            } else {
                error.value = result
            }
        }
    }

    AlertDialog(
        onDismissRequest = {
            if (!submitting.value) {
                onDismiss()
            }
        },
        confirmButton = {
            TextButton(onClick = { submit() }, enabled = !submitting.value) {
                Text("Save")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !submitting.value) {
                Text("Cancel")
            }
        },
        title = {
            Text(if (testAccount == null) "Add test account" else "Edit test account")
        },
        text = {
            TestAccountFormContent(region, phone, password, passwordVisible, note, error)
        }
    )
}
