/*
 * Shows one bargain record from the fragment's view model and hands the user's actions back to it.
 * Loading starts once per product. Each later change to the record, loading, message or accepted
 * flow recomposes the screen. The details part works out from the record and the accepted flag
 * whether the bargain is still open, and only then offers the accept button and the offer input.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.bargain.BargainRecord
import com.ralverex.popchillapp.ui.bargain.view.BargainRecordFragment

/**
 * The bargain record of the fragment's product: the product, the offer range, the offers so far,
 * and while the bargain is open, a new offer and the acceptance of the other side's latest offer.
 */
@Composable
fun BargainRecordScreen(fragment: BargainRecordFragment) {
    val viewModel = fragment.viewModel
    // collectAsStateWithLifecycle collects these flows only while the fragment's lifecycle is at
    // least STARTED.
    val record by viewModel.recordFlow.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoadingFlow.collectAsStateWithLifecycle()
    val message by viewModel.messageFlow.collectAsStateWithLifecycle()
    val accepted by viewModel.acceptedFlow.collectAsStateWithLifecycle()
    val productNo = fragment.navArgs.productNo
    // Keyed on the product, so the record loads once when the screen comes up.
    LaunchedEffect(productNo) { viewModel.loadRecord(productNo) }

    Column(modifier = Modifier.fillMaxSize()) {
        BackTopBar(stringResource(R.string.bargain_record_title)) { fragment.findNavController().popBackStack() }
        // The Box stacks its children, so the error message and the spinner are drawn over the
        // details.
        Box(modifier = Modifier.fillMaxSize()) {
            // The record stays null until the first load succeeds, so until then only the top bar,
            // spinner or message show.
            record?.let { current ->
                BargainRecordDetails(
                    record = current,
                    accepted = accepted,
                    onOffer = viewModel::sendOffer,
                    onAccept = viewModel::acceptOffer,
                )
            }
            // The view model clears the message at the start of each call, so it shows until the
            // next offer, accept or load.
            message?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.error,
                    modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp)
                )
            }
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

@Composable
private fun BargainRecordDetails(
    record: BargainRecord,
    accepted: Boolean,
    onOffer: (Int) -> Unit,
    onAccept: (Int) -> Unit,
) {
    // Keyed on the record id, the typed offer survives rotation and resets only when a different
    // bargain's record arrives.
    var offerText by rememberSaveable(record.id) { mutableStateOf("") }
    val product = record.product
    // The last item in the list is taken as the latest offer; with no offers it is null and no
    // accept button shows.
    val lastOffer = record.bargainItems.lastOrNull()
    // Accepting only sets the view model's accepted flag and does not reload the record, so the
    // flag must override status. For example, status 0 with accepted true counts as closed.
    val isOpen = !accepted && record.status == 0
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = product.title, style = MaterialTheme.typography.titleMedium)
        Text(text = stringResource(R.string.bargain_price, product.currency, product.price.toString()))
        record.range?.let { range ->
            Text(text = stringResource(R.string.bargain_record_range, range.currency, range.min, range.max))
        }
        // Branch order matters: accepted wins over status 0, and any other status shows the
        // server's statusNote or the cancelled text.
        Text(
            text = when {
                accepted -> stringResource(R.string.bargain_status_accepted)
                record.status == 0 -> stringResource(R.string.bargain_status_open)
                else -> record.statusNote ?: stringResource(R.string.bargain_status_cancelled)
            }
        )
        HorizontalDivider()
        // weight(1f) gives the offer list the leftover height, which keeps the accept button and
        // the input at the bottom.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // Keying by item id keeps row identity when a new record replaces the old one after an
            // offer.
            items(record.bargainItems, key = { it.id }) { item ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(text = stringResource(if (item.isBuyer) R.string.bargain_record_buyer else R.string.bargain_record_seller))
                    Text(text = stringResource(R.string.bargain_price, item.currency, item.price.toString()))
                }
            }
        }
        // The server lists "accept" among the record's functions while the latest offer is the
        // other side's.
        if (isOpen && lastOffer != null && "accept" in record.function) {
            // The latest offer's id is the itemId that acceptOffer sends along with the record id.
            Button(onClick = { onAccept(lastOffer.id) }, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.bargain_record_accept, lastOffer.currency, lastOffer.price.toString()))
            }
        }
        if (isOpen) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Only digits are kept, so a paste of "1,200" becomes "1200".
                OutlinedTextField(
                    value = offerText,
                    onValueChange = { text -> offerText = text.filter { it.isDigit() } },
                    label = { Text(stringResource(R.string.bargain_record_offer_hint)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    modifier = Modifier.weight(1f)
                )
                // An empty field gives null and disables the button, and so does a digit string
                // beyond Int range such as "99999999999". "0" passes as 0.
                val price = offerText.toIntOrNull()
                Button(
                    onClick = {
                        if (price != null) {
                            onOffer(price)
                            // The field is cleared as soon as the price is handed over, without
                            // waiting for the server's answer.
                            offerText = ""
                        }
                    },
                    enabled = price != null
                ) {
                    Text(text = stringResource(R.string.bargain_record_offer))
                }
            }
        }
    }
}
