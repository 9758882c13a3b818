/*
 * Shows the donation organization list inside a FormButton layout wired to a save action, and
 * defines a fixed local list of three organizations with their names and codes.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.invoice.DonationOrganization

/**
 * 捐贈機構選擇器
 */

@Composable
fun DonationOrganizationSelector(
    state: DonationInvoiceUiState,
    screenState: ScreenState,
    onOrganizationSelected: (DonationOrganization?) -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Loading and save-status animation come from the UI state, the extra positional lambda
    // reports null to onOrganizationSelected to clear the choice, and the content padding leaves
    // 24dp below.
    FormButton(
        text = stringResource(R.string.operation_save_changes),
        isLoading = state.isLoading,
        statusAnimation = state.saveButtonStatus,
        screenState,
        { onOrganizationSelected(null) },
        onClick = onSaveClick,
        modifier = modifier,
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp),
    ) {
        // The list reads the same state and reports picks through the caller's callback.
        DonationOrganizationList(
            state = state,
            onOrganizationSelected = onOrganizationSelected,
        )
    }
}

/**
 * 本地捐贈機構數據
 */
val donationOrganizations = listOf(
    DonationOrganization(
        id = 1,
        name = "聯合勸募協會",
        code = "7505",
    ),
    DonationOrganization(
        id = 2,
        name = "陽光基金會",
        code = "13579",
    ),
    DonationOrganization(
        id = 3,
        name = "台灣導盲犬協會",
        code = "5299",
    ),
)
