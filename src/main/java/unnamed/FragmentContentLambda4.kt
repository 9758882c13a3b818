/*
 * Renders one of two fragment screens as a composable lambda. Kind 0 wraps
 * CheckoutInvoiceContentLambda in AppTheme. Any other kind treats the fragment as
 * MyCouponsFragment: it reads the tab argument and two state values, remembers four callbacks
 * bound to the fragment and passes them to MyCouponsScreen. When the composer reports nothing to
 * do, both branches skip to the group end and keep the previous output.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import com.ralverex.popchillapp.ui.coupon.views.MyCouponsFragment
import com.ralverex.popchillapp.ui.invoice.views.CheckoutInvoiceFragment

/**
 * Composable content of a fragment; [kind] selects which fragment it renders.
 */
class FragmentContentLambda4(
    val fragment: Fragment,
    val kind: Int,
): (Composer, Int) -> Unit {


    override fun invoke(composer: Composer, changed: Int): Unit = when (kind) {
        0 -> {
            // The cast throws ClassCastException if kind 0 is paired with another fragment type;
            // the same holds for the MyCouponsFragment cast below.
            val invoiceFragment = fragment as CheckoutInvoiceFragment
            // The body runs only when shouldExecute agrees. The first argument is true unless the
            // low two bits of changed are 2: changed = 2 gives false, and changed = 0 gives true.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                AppTheme(
                    false,
                    rememberContentLambda(
                        -141477201,
                        CheckoutInvoiceContentLambda(invoiceFragment, 0),
                        composer
                    ),
                    composer,
                    48
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
        else -> {
            val r = fragment as MyCouponsFragment
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Missing arguments or any other tabType give 0.
                val sellerCoupon = if (r
                        .arguments
                        ?.getString("tabType") == "seller"
                ) 1 else 0
                val state = r
                    .couponState
                    .value
                val uiState = r
                    .mainState
                    .value

                // Callbacks are remembered and only recreated when the fragment instance changes.
                val backChanged = composer.changedInstance(r)
                // Each rememberedValue call reads the next remembered slot, so these four blocks
                // must keep their order and number between compositions.
                var back = composer.rememberedValue()
                if (backChanged || back === Composer.Empty) {
                    back = MyCouponsBackCallback(r)
                    composer.updateRememberedValue(back)
                }
                val re = back as () -> Unit

                // changedInstance(r) is checked again for every block, so all four callbacks are
                // rebuilt together when a new fragment instance arrives.
                val couponChanged = composer.changedInstance(r)
                var coupon = composer.rememberedValue()
                if (couponChanged || coupon === Composer.Empty) {
                    coupon = FragmentCouponCallback(r, 1)
                    composer.updateRememberedValue(coupon)
                }

                val clickChanged = composer.changedInstance(r)
                var click = composer.rememberedValue()
                if (clickChanged || click === Composer.Empty) {
                    click = FragmentCouponClickCallback(r, 1)
                    composer.updateRememberedValue(click)
                }

                val actionChanged = composer.changedInstance(r)
                var action = composer.rememberedValue()
                if (actionChanged || action === Composer.Empty) {
                    action = FragmentCouponActionCallback(r, 1)
                    composer.updateRememberedValue(action)
                }

                @Suppress("UNCHECKED_CAST")
                MyCouponsScreen(
                    state,
                    uiState,
                    sellerCoupon,
                    re,
                    coupon as (Any?) -> Unit,
                    click as (Any?) -> Unit,
                    action as (Any?) -> Unit,
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
