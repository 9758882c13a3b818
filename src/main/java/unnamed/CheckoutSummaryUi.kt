/*
 * Draws the checkout shipment summary in Compose from a CheckoutUiState. ShipmentDetails stacks a
 * shipment option row, an optional note banner, a divider and an AddressCard, and sends both tap
 * targets through the one onShipmentChange callback, told apart by a FieldSection value. The
 * composables keep no state of their own: each redraw reads the state and resource values again,
 * and every decision on what to show is made from those inputs.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.microsoft.clarity.modifiers.clarityMask

object CheckoutSummaryUi {

    /**
     * Shipment option row: label, selected method title and, when [selected], a trailing arrow.
     */
    @Composable
    fun ShipmentOptionRow(
        title: String,
        subtitle: String,
        selected: Boolean,
        enabled: Boolean,
        onClick: () -> Unit
    ) {
        // Because clickable comes before padding, the whole fixed 44dp row is the touch target,
        // including its horizontal margins; with enabled false the row is still drawn but ignores
        // taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = dimensionResource(id = R.dimen.default_margin)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                style = AppTheme.typography.bodyLarge.copy(fontWeight = el7.f)
            )
            // The weighted spacer takes all free width, so the title keeps its natural size at the
            // start and the subtitle and optional arrow are pushed to the end.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = subtitle,
                style = AppTheme.typography.bodyLarge
            )
            // The arrow is tied to selected, not enabled; ShipmentDetails passes the same
            // condition for both, so there the arrow appears exactly when the row responds to
            // taps.
            if (selected) {
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                    tint = colorResource(id = R.color.mint_green)
                )
            }
        }
    }

    /**
     * Shipment details panel: shipment option label + selected method, optional note,
     * a divider and the recipient address card.
     *
     * [onShipmentChange] is invoked with [FieldSection.SHIPMENT] for the shipment row and
     * [FieldSection.ADDRESS] for the address card.
     */
    @Composable
    fun ShipmentDetails(
        state: CheckoutUiState,
        onShipmentChange: (FieldSection) -> Unit,
        modifier: Modifier
    ) {
        Column(modifier = modifier.fillMaxWidth()) {
            // Shipment option row
            ShipmentOptionRow(
                title = stringResource(id = R.string.label_shipment_option),
                subtitle = state.shipment.selectedMethod?.title.orEmpty(),
                selected = state.shipment.availableMethods.size > 1,
                enabled = state.shipment.availableMethods.size > 1,
                onClick = { onShipmentChange(FieldSection.SHIPMENT) }
            )

            // Note (if any)
            val note = state.addOns?.note
            // Both conditions must hold, so a note is hidden when needVerifyProduct is false, when
            // addOns is null, or when the note is empty; the spacer below sits inside the same
            // branch, so no gap is left when the banner is hidden.
            if (state.needVerifyProduct && !note.isNullOrEmpty()) {
                StyledText(
                    text = note,
                    textColor = colorResource(id = R.color.text_black),
                    accentColor = colorResource(id = R.color.text_ufo_green),
                    backgroundColor = colorResource(id = R.color.bg_banner),
                    padding = PaddingValues(
                        start = dimensionResource(id = R.dimen.default_margin),
                        top = 8.dp,
                        end = dimensionResource(id = R.dimen.default_margin),
                        bottom = 8.dp
                    ),
                    modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.default_margin))
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.default_margin)))
            }

            // The divider's thickness is the margin's dp value truncated to an Int, so a 12.5dp
            // margin would give 12.
            SectionDivider(
                thickness = dimensionResource(id = R.dimen.default_margin).value.toInt(),
                color = colorResource(id = R.color.bg_natural)
            )

            // Address card
            AddressCard(
                state = state,
                onEditAddress = { onShipmentChange(FieldSection.ADDRESS) }
            )
        }
    }

    /**
     * Address card: recipient name (or a placeholder), phone, note, and either the delivery
     * address or the pickup details, then an edit arrow.
     * Recipient fields are clarity-masked.
     */
    @Composable
    fun AddressCard(
        state: CheckoutUiState,
        onEditAddress: () -> Unit
    ) {
        val recipient = state.recipient

        // Unlike the shipment row, the card is always clickable; spacedBy puts 8dp between the
        // title and the content row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onEditAddress)
                .padding(dimensionResource(id = R.dimen.default_margin)),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            Text(
                text = stringResource(id = R.string.title_address),
                style = AppTheme.typography.bodyLarge.copy(fontWeight = el7.f)
            )

            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weighting this column lets the text take the remaining width, so the edit arrow
                // stays at the trailing edge however long the address is.
                Column(modifier = Modifier.weight(1f)) {
                    // recipient name, or a placeholder when none is set
                    val hasName = !recipient.fullname.isNullOrEmpty()
                    // A null or empty fullname falls back to the hint string in a different
                    // colour, and the non-null assertion only runs when hasName is true; the mask
                    // is applied in both cases.
                    Text(
                        text = if (hasName) recipient.fullname!! else stringResource(id = R.string.hint_recipient),
                        modifier = Modifier.clarityMask(),
                        color = if (hasName) ga3.h else colorResource(id = R.color.text_ufo_green),
                        style = AppTheme.typography.bodyLarge
                    )

                    // phone
                    if (!recipient.phone.isNullOrEmpty()) {
                        // This row appears only when a phone exists; a null country code shows as
                        // empty text but keeps its small end padding.
                        Row {
                            Text(
                                text = recipient.phoneCountryCode ?: "",
                                modifier = Modifier
                                    .padding(end = dimensionResource(id = R.dimen.default_margin_small))
                                    .clarityMask(),
                                style = AppTheme.typography.bodyLarge
                            )
                            Text(
                                text = recipient.phone,
                                modifier = Modifier.clarityMask(),
                                style = AppTheme.typography.bodyLarge
                            )
                        }
                    }

                    // note
                    if (!recipient.note.isNullOrEmpty()) {
                        Text(
                            text = recipient.note,
                            modifier = Modifier.clarityMask(),
                            style = AppTheme.typography.bodyLarge
                        )
                    }

                    // address / branch summary
                    val isDelivery = state.shipment.selectedMethod?.value == "delivery"
                    val addressText = if (isDelivery) {
                        // addr and fulladdr are joined with no separator, and a null fulladdr adds
                        // nothing.
                        recipient.addr + (recipient.fulladdr ?: "")
                    } else {
                        // For pickup, null and blank parts are dropped before joining with a
                        // space: "North" and "" give "North", and two missing parts give an empty
                        // string.
                        listOfNotNull(recipient.stateDisplay, recipient.branchName)
                            .filter { it.isNotBlank() }
                            .joinToString(" ")
                    }
                    // A blank summary leaves out the line entirely instead of drawing empty text.
                    if (addressText.isNotBlank()) {
                        Text(
                            text = addressText,
                            modifier = Modifier.clarityMask(),
                            style = AppTheme.typography.bodyLarge
                        )
                    }
                }

                // edit arrow
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.default_margin)))
                // The arrow is decorative, so it has no content description; taps are handled by
                // the card's clickable.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                    tint = colorResource(id = R.color.mint_green)
                )
            }
        }
    }
}
