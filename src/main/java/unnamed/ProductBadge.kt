/*
 * Renders a screen for editing one profile field. The title comes from a string resource chosen by
 * the ConnectionFormState ordinal, and a single outlined text field receives focus as soon as the
 * screen enters composition. The typed text lives only in locally remembered state. It is handed
 * to onAction when the keyboard's done action fires, after focus is cleared.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

@Composable
fun ProfileFieldEditScreen(
    state: ProfileEditState,
    connectionFormState: ConnectionFormState,
    onAction: (Any) -> Unit,
    extra: ProfileEditActions?,
    modifier: Modifier,
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val title = stringResource(
        when (connectionFormState.ordinal) {
            0 -> 2132018905
            1 -> 2132017431
            2 -> 2132017203
            3 -> 2132017453
            4, 5, 6 -> 2132017452
            else -> throw NoWhenBranchMatchedException()
        }
    )
    val isBio = connectionFormState == ConnectionFormState.BIO
    // Keyed on Unit, so focus is requested once when the effect first runs rather than on every
    // recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    Scaffold(
        modifier = modifier,
        topBar = { Text(text = title) },
        containerColor = colorResource(2131100646)
    ) { padding ->
        var text by remember { mutableStateOf("") }
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            label = { Text(text = title) },
            singleLine = !isBio,
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
                onAction(text)
            }),
            modifier = Modifier.padding(padding).focusRequester(focusRequester)
        )
    }
}
