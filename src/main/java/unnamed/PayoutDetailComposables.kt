/*
 * The payout details screen's top bar and body. The top bar is a Material 3 bar whose back arrow
 * runs the given callback. The body draws a PayoutDetailRow only once a payout is present, and
 * passes along the callback that opens links in a web view.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralverex.popchillapp.data.models.payment.PayoutDetail

/** The payout details' top bar: its title and a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PayoutTopBar(onBackClick: () -> Unit) {
    // TopAppBar is experimental in Material 3, which is why the function opts in; the back icon
    // carries no content description.
    TopAppBar(
        title = { Text("撥款明細", style = TypographyStyles.heading) },
        navigationIcon = {
            IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        },
    )
}

/** The payout's details once loaded; nothing before. */
@Composable
fun PaymentStatusContent(payout: PayoutDetail?, onShowWebView: (String) -> Unit) {
    // A null payout draws nothing, so the screen stays blank until the view model supplies one.
    payout?.let { PayoutDetailRow(it, Modifier, onShowWebView) }
}
