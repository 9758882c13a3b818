package unnamed

import androidx.compose.runtime.Composable
import com.ralverex.popchillapp.R

/** A payment provider's top bar: back, then the provider's name. */
@Composable
fun ProviderActionHeader(providerName: String, onBack: () -> Unit) {
    TitleBar(providerName, R.drawable.ic_arrow_back_gray_24dp, onBack)
}
