/*
 * Shows the tax info page in Compose: the profile's state flow feeds the rows, and one row per
 * field navigates to the edit page with that field's type and current value. The profile is asked
 * for once when the content enters composition. A null profile or field shows an empty value.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.profile.edit.ProfileDetailsType
import com.ralverex.popchillapp.ui.user.views.EditTaxInfoFragment

/**
 * The tax info page: the user's VAT number and company name, read from their profile each time the
 * page shows; a row opens the page that edits it.
 */
@Composable
fun TaxInfoContent(fragment: EditTaxInfoFragment, viewModel: EditTaxInfoViewModel) {
    // Every new profile value from the view model recomposes the page.
    val profile by viewModel.profile.collectAsState()
    // A Unit key runs the load once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) { viewModel.loadProfile() }
    Column(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.settings_tax_info), Modifier.clickable { TaxInfoRefreshAction(fragment).invoke() }.padding(16.dp))
        // orEmpty turns a missing profile or field into "", so the row shows only its title and
        // the edit page opens with an empty value.
        TaxInfoRow(fragment, stringResource(R.string.tax_info_vat), ProfileDetailsType.VAT, profile?.vat.orEmpty())
        TaxInfoRow(fragment, stringResource(R.string.tax_info_corp_name), ProfileDetailsType.CORP_NAME, profile?.corpName.orEmpty())
    }
}

@Composable
private fun TaxInfoRow(fragment: EditTaxInfoFragment, title: String, type: ProfileDetailsType, value: String) {
    Text(
        "$title  $value",
        Modifier.fillMaxWidth().clickable {
            // The edit page reads the bundle keys title, navType and value, so the three here must
            // keep those names.
            fragment.findNavController().navigate(
                R.id.action_editTaxInfoFragment_to_updateTaxInfoFragment,
                bundleOf("title" to title, "navType" to type, "value" to value),
            )
        }.padding(16.dp),
    )
    // Each row is followed by a divider.
    HorizontalDivider()
}
