/*
 * Compose pieces for the payment provider screen: a clickable row showing a provider's label and
 * activation status, a scaffold hosting the provider content under a top bar, and a simple card
 * dialog. Each composable holds no state of its own; taps are reported only through the callbacks
 * passed in.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.payment.Banner
import com.ralverex.popchillapp.data.models.payment.ProviderStatus
import kotlin.Unit

@Composable
fun ProviderStatusRow(label: String, status: ProviderStatus, providerCode: String, onClick: () -> Unit) {
    // Used as an expression with no else, this when must name every ProviderStatus, so a new
    // status needs a label here before the code compiles.
    val statusText = when (status) {
        ProviderStatus.ACTIVE -> "已開通"
        ProviderStatus.NOT_ACTIVATED -> "尚未開通"
        ProviderStatus.PENDING -> "申請中"
        ProviderStatus.CLOSED -> "關閉"
        // Only the provider coded zingala shows the failure label; any other failed provider shows
        // the same label as NOT_ACTIVATED.
        ProviderStatus.FAILED -> {
            if (providerCode == "zingala") "失敗"
            else "尚未開通"
        }
    }

    // Only ACTIVE is green; pending, closed, failed and not activated all share red.
    val statusColor = if (status == ProviderStatus.ACTIVE) colorResource(id = R.color.green) else colorResource(id = R.color.red)

    androidx.compose.foundation.layout.Column(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .background(androidx.compose.ui.graphics.Color.White, androidx.compose.ui.graphics.RectangleShape)
    ) {
        // Label on the left, status and arrow on the right
        androidx.compose.foundation.layout.Row(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .background(androidx.compose.ui.graphics.Color.White, androidx.compose.ui.graphics.RectangleShape)
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = label, color = colorResource(id = R.color.colorText), style = AppTextStyles.body)

            // The inner row keeps status text and arrow 8dp apart, pushed to the right by the
            // outer SpaceBetween.
            androidx.compose.foundation.layout.Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = statusText,
                    color = statusColor,
                    style = AppTextStyles.body
                )

                // The arrow is decorative, so contentDescription is null and screen readers skip
                // it.
                Image(painter = painterResource(id = R.drawable.ic_entry_arrow), contentDescription = null)
            }
        }

        // Divider
        SectionDivider()
    }
}

@Composable
fun BannerList(
    banner: Banner?,
    providers: List<Any>,
    isActive: Boolean,
    onRevoke: (() -> Unit)?,
    onProviderClick: (Any) -> Unit,
    onLinkClick: (Any) -> Unit
) {
    // The top bar's back action is onRevoke, which may be null; the scaffold padding is passed on
    // so the content clears the top bar.
    Scaffold(
        topBar = { PaymentTopBar(onBack = onRevoke) },
        containerColor = colorResource(id = R.color.color_FFFFFF)
    ) { paddingValues ->
        PaymentProviderContent(paddingValues, isActive, banner, providers, onProviderClick, onLinkClick)
    }
}

@Composable
fun ConfirmDialog(title: String, text: String, onDismiss: () -> Unit) {
    // Square-cornered, full-width card in the primary color; only tapping the title dismisses, the
    // body text is not clickable.
    Card(
        modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.colorPrimary))
    ) {
        Text(
            text = title,
            modifier = androidx.compose.ui.Modifier.clickable(onClick = onDismiss)
        )
        Text(text = text)
    }
}
