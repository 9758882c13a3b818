package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralverex.popchillapp.R

/** The payment gateway's top bar: its title, and a back button when [onBack] is given. */
@Composable
fun PaymentTopBar(onBack: (() -> Unit)?) {
    TitleBar(stringResource(R.string.payment_gateway), R.drawable.ic_arrow_back_gray_24dp) { onBack?.invoke() }
}
