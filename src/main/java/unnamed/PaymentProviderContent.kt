package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.data.models.payment.Banner
import com.ralverex.popchillapp.data.models.payment.Provider

/**
 * The payment gateway's body: while the identity form is not in ([isActive] false) the banner that
 * asks for it, its action going to [onBannerClick]; then a row a provider with its state, a tap
 * going to [onProviderClick].
 */
@Composable
fun PaymentProviderContent(
    padding: PaddingValues,
    isActive: Boolean,
    banner: Banner?,
    providers: List<Any>,
    onBannerClick: (Any) -> Unit,
    onProviderClick: (Any) -> Unit
) {
    Column(Modifier.padding(padding)) {
        if (!isActive && banner != null) {
            Text(banner.message, Modifier.padding(12.dp), style = AppTextStyles.body)
            Text(banner.actionText, Modifier.clickable { onBannerClick(banner) }.padding(12.dp), style = AppTextStyles.body)
        }
        providers.forEach { provider ->
            provider as Provider
            ProviderStatusRow(provider.name, provider.status, provider.code) { onProviderClick(provider) }
        }
    }
}
