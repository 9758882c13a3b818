/*
 * Compose building blocks for an invoice and donation form: text fields that show an optional
 * ErrorInfo beneath them, an organization picker, a consent switch, a scaffold wrapper and a host
 * that turns view-model errors and toast events into messages. Every error value reaches the
 * screen through resolveText, which must run inside composition because it may look up a string
 * resource. Field values and selection live with the caller; these functions only render them and
 * forward edits, focus changes and clicks through the supplied callbacks.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.microsoft.clarity.modifiers.clarityMask
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.invoice.DonationOrganization
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Renders three stacked single-line fields, each showing its ErrorInfo only when non-null; the
 * third reuses InputField, so it gets that field's placeholder, prefix and limits rather than
 * settings of its own.
 */
@Composable
fun InvoiceFormFields(
    label1: String,
    value1: ErrorInfo?,
    label2: String,
    value2: ErrorInfo?,
    label3: String,
    value3: ErrorInfo?,
    onChange1: (String) -> Unit,
    onAction1: () -> Unit,
    onChange2: (String) -> Unit,
    onAction2: () -> Unit,
    onChange3: (String) -> Unit,
    onAction3: () -> Unit
) {
    // First field allows up to 60 characters on the default keyboard.
    EditableTextField(
        modifier = Modifier.clarityMask(),
        placeholderText = stringResource(id = R.string.txt_vat_number),
        label = label1,
        hint = stringResource(id = R.string.txt_e_g),
        errorMsg = value1?.let { it.resolveText() },
        maxLength = 60,
        singleLine = true,
        onValueChange = onChange1,
        onFocusChanged = onAction1
    )

    // Second field is capped at 8 characters and asks for a number keyboard.
    EditableTextField(
        modifier = Modifier.clarityMask(),
        placeholderText = stringResource(id = R.string.txt_organization),
        label = label2,
        hint = stringResource(id = R.string.txt_e_co),
        errorMsg = value2?.let { it.resolveText() },
        maxLength = 8,
        keyboardType = KeyboardType.Number,
        singleLine = true,
        onValueChange = onChange2,
        onFocusChanged = onAction2
    )

    InputField(
        label3,
        value3,
        onChange3,
        onAction3
    )
}

@Composable
fun EmptyState() {
    // Image and text sit side by side with 8dp between them, centred as a group in both
    // directions.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(id = R.drawable.asying), contentDescription = null)
        Text(text = stringResource(id = R.string.txt_choose_organization_to_donate),
            style = TypographyStyles.bodyLarge,
            color = colorResource(id = R.color.grey))
    }
}

/**
 * Draws one IconButton per organization in list order, then the error text, if any, below the
 * whole list.
 */
@Composable
fun OrganizationSelector(
    organizations: List<DonationOrganization>,
    selectedOrganizationId: Int?,
    error: ErrorInfo?,
    onOrganizationSelected: (DonationOrganization) -> Unit
) {
    // selectableGroup marks the column as one selection group for accessibility services.
    Column(modifier = Modifier.selectableGroup()) {
        // An empty list renders no buttons, but an error is still shown.
        organizations.forEach { organization ->
            IconButton(title = null,
                text = organization.name,
                onClick = {
                    onOrganizationSelected(organization)
                },
                selected = (selectedOrganizationId != null) && (organization.id == selectedOrganizationId))
        }

        error?.let {
            Text(text = it.resolveText(),
                style = TypographyStyles.bodyMedium,
                color = colorResource(id = R.color.red),
                modifier = Modifier.padding(top = 4.dp))
        }
    }
}

/**
 * Shows the empty-state row when there is nothing to donate to, otherwise the consent switch.
 */
@Composable
fun DonationStatus(
    donationListIsEmpty: Boolean,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    if (donationListIsEmpty) {
        EmptyState()
    } else {
        ConsentSwitch(isChecked, onCheckedChange)
    }
}

@Composable
fun ContactFormFields(
    textName: String,
    nameError: ErrorInfo?,
    textPhone: String,
    phoneError: ErrorInfo?,
    onNameChanged: (String) -> Unit,
    onNameFieldFocused: () -> Unit,
    onPhoneChanged: (String) -> Unit,
    onPhoneFieldFocused: () -> Unit,
) {
    // Name field, limited to 8 characters on an ASCII keyboard; the phone part is delegated to
    // InputField.
    EditableTextField(
        modifier = Modifier.clarityMask(),
        placeholderText = stringResource(id = R.string.txt_your_name),
        label = textName,
        hint = stringResource(id = R.string.txt_name_hint),
        errorMsg = nameError?.let { it.resolveText()},
        maxLength = 8,
        keyboardType = KeyboardType.Ascii,
        singleLine = true,
        onValueChange = onNameChanged,
        onFocusChanged = onNameFieldFocused
    )

    InputField(
        textPhone,
        phoneError,
        onPhoneChanged,
        onPhoneFieldFocused
    )
}

@Composable
fun InputField(
    label: String,
    error: ErrorInfo?,
    onValueChange: (String) -> Unit,
    onFocusChanged: () -> Unit
) {
    // Single-line field with a prefix, up to 100 characters, and a Done IME action; errorMsg stays
    // null when there is no error.
    EditableTextField(
        modifier = Modifier.clarityMask(),
        placeholderText = stringResource(id = R.string.txt_phone),
        label = label,
        hint = stringResource(id = R.string.txt_phone_hint),
        prefix = stringResource(id = R.string.txt_lt_prefix),
        errorMsg = error?.let { it.resolveText() },
        maxLength = 100,
        keyboardType = KeyboardType.Email,
        imeAction = ImeAction.Done,
        singleLine = true,
        onValueChange = onValueChange,
        onFocusChanged = onFocusChanged
    )
}

@Composable
fun ConsentSwitch(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // toggleable on the Row makes the whole row one checkbox-role target, so tapping the label
    // also flips the value.
    Row(
        modifier = Modifier.toggleable(
            value = isChecked,
            role = Role.Checkbox,
            onValueChange = onCheckedChange
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The whole row handles toggling, so the switch itself takes no callback
        Switch(
            checked = isChecked,
            onCheckedChange = null,
            enabled = true,
            colors = SwitchDefaults.colors(
                checkedThumbColor = colorResource(id = R.color.green),
                checkedTrackColor = colorResource(id = R.color.background),
                uncheckedTrackColor = colorResource(id = R.color.grey_mix)
            )
        )
        Text(
            text = stringResource(id = R.string.doanate_all_my_purchases),
            style = TypographyStyles.bodyLarge,
            color = colorResource(id = R.color.grey)
        )
    }
}

/**
 * Hosts two side effects: a toast for each event on toastEvents and a snackbar for the first
 * pending auth error.
 */
@Composable
fun InvoiceFormMessages(
    authViewModel: AuthViewModel,
    snackbarHostState: SnackbarHostState,
    toastEvents: Flow<Unit> = emptyFlow(),
    onToastShown: () -> Unit = remember {
        {}
    }
) {
    // Context and strings are captured during composition because the effects below run as
    // coroutines outside it.
    val context = LocalContext.current
    val unableOffer = stringResource(id = R.string.unable_to_offer)
    val textSnackBarError = stringResource(id = R.string.text_snack_bar_error)
    val textSnackBarInternetError = stringResource(id = R.string.text_snack_bar_internet_error)
    val phoneError by authViewModel.phoneError.collectAsStateWithLifecycle()
    val emailError by authViewModel.emailError.collectAsStateWithLifecycle()
    val passwordError by authViewModel.passwordError.collectAsStateWithLifecycle()

    // Keyed on the flow, so passing a different flow instance cancels the old collector and starts
    // a new one.
    LaunchedEffect(toastEvents) {
        toastEvents.collect {
            Toast.makeText(context, unableOffer, Toast.LENGTH_SHORT).show()
            // onToastShown runs after each toast, once per emitted event.
            onToastShown()
        }
    }

    // Reruns whenever any of the three error values changes.
    LaunchedEffect(phoneError, emailError, passwordError) {
        val errorMessage = when {
            // A password error takes priority and always shows the internet error text, whatever
            // its content.
            passwordError != null -> textSnackBarInternetError
            else -> {
                // Phone is checked before email; if both are null the effect returns without
                // clearing anything or showing a snackbar.
                val error = phoneError ?: emailError ?: return@LaunchedEffect
                // A blank message falls back to the generic text, e.g. phoneError "" with
                // emailError "x" shows the generic text, because "" is non-null and wins.
                error.ifBlank { textSnackBarError }
            }
        }
        // Errors are cleared before showSnackbar, which suspends until the snackbar is gone; the
        // null values that follow make the rerun exit at the null check.
        authViewModel.clearErrors()
        snackbarHostState.showSnackbar(errorMessage)
    }
}

/**
 * Wraps screen content in a Scaffold with a title bar, a bottom action button and a snackbar host.
 */
@Composable
fun FormButton(
    title: String,
    enabled: Boolean,
    state: ButtonState,
    snackbarHostState: SnackbarHostState,
    onClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier,
    buttonText: String = stringResource(id = R.string.text_continue),
    contentPadding: PaddingValues = PaddingValues(16.dp, 24.dp, 16.dp, 24.dp),
    content: @Composable () -> Unit
) {
    // Each slot is filled by a helper that returns the composable lambda for that slot; enabled is
    // passed both to the action button and to LoadingSwitcher.
    Scaffold(
        modifier = modifier,
        topBar = TopBarContent(title, onBackClick),
        bottomBar = ActionButtonContent(buttonText, onClick, enabled, state),
        containerColor = colorResource(id = R.color.background),
        snackbarHost = SnackbarHostContent(snackbarHostState),
        content = LoadingSwitcher(enabled, contentPadding, content = content)
    )
}

/**
 * Resource errors are looked up as strings and message errors pass through unchanged; it is
 * composable because stringResource needs composition.
 */
@Composable
fun ErrorInfo.resolveText(): String = when (this) {
    is ErrorInfo.Resource -> stringResource(id = resId)
    is ErrorInfo.Message -> message
}
