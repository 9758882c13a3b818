package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.checkout.PaymentData
import com.ralverex.popchillapp.ui.checkout.views.BankListFragment
import com.ralverex.popchillapp.ui.checkout.views.SelectPaymentDetailFragment
import com.ralverex.popchillapp.ui.checkout.views.SelectPaymentFragment

// The checkout's payment sheets. A result goes to the checkout (the entry under the sheet) and
// the sheet closes.

/**
 * The payment sheet: a section with a single payment chooses it at once ("checkout payment");
 * a section with several opens its choices next ("checkout payment layer").
 */
@Composable
fun PaymentScreenContent(fragment: SelectPaymentFragment) {
    val args = fragment.args
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.checkout_payment_title))
        args.methods.orEmpty().forEach { method ->
            val single = method.childrenData.singleOrNull()
            val selected = method.childrenData.any { it.value == args.selectedId }
            Text(
                if (selected) stringResource(R.string.checkout_payment_selected, method.title) else method.title,
                Modifier.fillMaxWidth().clickable {
                    val checkout = fragment.findNavController().previousBackStackEntry?.savedStateHandle
                    if (single != null) checkout?.set("checkout payment", single) else checkout?.set("checkout payment layer", method)
                    fragment.dismiss()
                }.padding(vertical = 12.dp)
            )
        }
    }
}

/** The choices of one payment section, the chosen one marked; a tap makes it the checkout's payment. */
@Composable
fun SelectPaymentDetailContent(fragment: SelectPaymentDetailFragment) {
    val args = fragment.args
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(args.title)
        args.data.orEmpty().forEach { data: PaymentData ->
            Text(
                if (data.isSelected) stringResource(R.string.checkout_payment_selected, data.titleWithMoney) else data.titleWithMoney,
                Modifier.fillMaxWidth().clickable {
                    args.data?.forEach { it.isSelected = it.value == data.value }
                    fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("checkout payment", data)
                    fragment.dismiss()
                }.padding(vertical = 12.dp)
            )
        }
    }
}

/**
 * The banks of an instalment payment, the one with the page's instalment count marked; a tap
 * makes it the checkout's payment ("checkout payment bank installment layer").
 */
@Composable
fun BankListContent(fragment: BankListFragment) {
    val args = fragment.args
    ComposeScaffold(loadingConditions = false) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(args.paymentData?.title.orEmpty())
            args.paymentData?.childrenData.orEmpty().forEach { data: PaymentData ->
                Text(
                    if (data.inst == args.installment) stringResource(R.string.checkout_payment_selected, data.titleWithMoney) else data.titleWithMoney,
                    Modifier.fillMaxWidth().clickable {
                        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("checkout payment bank installment layer", data)
                        fragment.dismiss()
                    }.padding(vertical = 12.dp)
                )
            }
        }
    }
}
