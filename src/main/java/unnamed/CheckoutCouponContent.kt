/*
 * CouponContent loads the coupons once per product number through the CheckoutRepository resolved
 * from Koin, and keeps them in remembered state that drives the list. A tap stamps the fragment's
 * selection time and writes the coupon, with a remove flag of false, into the previous back stack
 * entry's saved state. It then pops this page. The title row goes back up without handing anything
 * over.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import com.ralverex.popchillapp.ui.checkout.views.CheckoutCouponFragment
import org.koin.android.ext.android.get

/**
 * The checkout's coupon page: the buyer's usable coupons for the product, the chosen one marked.
 * A tap hands the coupon to the checkout (the entry under this page) and closes the page; a failed
 * load shows its message on a snackbar.
 */
@Composable
fun CouponContent(fragment: CheckoutCouponFragment) {
    val args = fragment.args
    // Null until a load succeeds. A failed load leaves it null, so only the title is drawn. A
    // success whose response or items are null becomes an empty list.
    var coupons by remember { mutableStateOf<List<CouponTicket>?>(null) }
    // Keyed on productNo, so recomposition does not reload; a different product number cancels the
    // running load and starts a new one.
    LaunchedEffect(args.productNo) {
        // The repository takes the product number as a String and asks the server only for "valid"
        // coupons.
        when (val result = fragment.get<CheckoutRepository>().getUserCoupons(args.productNo.toString())) {
            is ApiOutcome.Success -> coupons = result.data?.items.orEmpty()
            is ApiOutcome.Failure -> fragment.view?.let { SnackbarHelper.show(it, result.message.orEmpty(), 12) }
        }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // The title doubles as the back control: navigateUp writes nothing to saved state, so the
        // checkout's coupon stays as it was.
        Text(stringResource(R.string.checkout_coupon_title), Modifier.clickable { fragment.findNavController().navigateUp() }.padding(vertical = 12.dp))
        coupons?.forEach { coupon ->
            val label = "${coupon.couponCode.orEmpty()}  ${coupon.discountText ?: coupon.title.orEmpty()}"
            // The chosen row is the one whose code equals selectedCouponCode. Its label reads
            // code, two spaces, then the discount text, or the title when there is none. For
            // example, "A10" with "10% off" gives "A10  10% off".
            Text(
                if (coupon.couponCode == args.selectedCouponCode) stringResource(R.string.checkout_payment_selected, label) else label,
                Modifier.fillMaxWidth().clickable {
                    fragment.couponSelectedAt = System.currentTimeMillis()
                    val nav = fragment.findNavController()
                    // Both keys are set on the entry beneath before popBackStack, so they are
                    // already there when that entry comes back.
                    nav.previousBackStackEntry?.savedStateHandle?.set("KEY_CHECKOUT_COUPON_REMOVE", false)
                    nav.previousBackStackEntry?.savedStateHandle?.set("KEY_CHECKOUT_COUPON", coupon)
                    nav.popBackStack()
                }.padding(vertical = 12.dp)
            )
        }
    }
}
