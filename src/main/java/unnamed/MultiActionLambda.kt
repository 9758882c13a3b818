/*
 * Puts four callbacks behind one two-argument function, chosen by kind. Kind 0 shows a confirm
 * dialog for a BargainRecordFragment, 1 checks and copies the list a stored save function returns,
 * 2 renders ModifierContent, and any other kind claims a coupon for a UserProfileFragment. Each
 * branch casts target and both arguments to the types it expects, so kind and target must be
 * paired to match.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import com.ralverex.popchillapp.ui.bargain.view.BargainRecordFragment
import com.ralverex.popchillapp.ui.user.views.UserProfileFragment
import kotlinx.coroutines.launch
import java.util.ArrayList

internal class MultiActionLambda(
    private val target: Any,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The boc constructor always selects kind 2 and ignores its Int argument.
     */
    constructor(target: boc, unused: Int) : this(
        target = target,
        kind = 2
    )

    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (kind) {
        0 -> {
            val fragment = target as BargainRecordFragment
            // arg1 is the string resource id of the message and arg2 the action run by the
            // positive button's listener.
            val messageRes = arg1 as Int
            val onConfirm = arg2 as Function0<*>
            val context = fragment.requireContext()
            val message = fragment.getString(messageRes)
            val positiveText = fragment.getString(2132017248)
            val negativeText = fragment.getString(2132017217)
            val positiveListener = ConfirmClickListener(onConfirm)
            val negativeListener = CancelClickListener()
            val builder = nyb(context, 0)
            val params = builder.a
            params.f = message
            builder.f(positiveText, positiveListener)
            builder.d(negativeText, negativeListener)
            params.k = false
            builder.b()
            Unit
        }

        1 -> {
            val save = target as Function2<Any?, Any?, List<Any?>>
            val scope = arg1 as uxh
            val collected = save(scope, arg2)
            for (index in 0 until collected.size) {
                val item = collected[index]
                // Null items pass unchecked; the first non-null item that scope.a rejects aborts
                // with its index, so a rejected third item reports index 2.
                if (item != null && !scope.a(item)) {
                    val message = "item at index $index can't be saved: $item"
                    throw IllegalArgumentException(message.toString())
                }
            }
            // An empty result becomes null rather than an empty list; otherwise a new ArrayList
            // copy is returned.
            if (collected.isNotEmpty()) ArrayList(collected) else null
        }

        2 -> {
            val target = target as boc
            val composer = arg1 as rx3
            ModifierContent(target, composer, nr.a(1))
            Unit
        }

        else -> {
            val fragment = target as UserProfileFragment
            val coupon = arg1 as CouponTicket
            // Logged-out users go to login; a coupon whose claimed is true or null falls through,
            // and nothing happens.
            if (!fragment.viewModel.isLoggedIn()) {
                fragment.navigateToLogin(false)
            } else if (coupon.claimed == false) {
                val code = coupon.couponCode
                if (code != null) {
                    val viewModel = fragment.viewModel
                    // The claim runs as ClaimCouponTask launched on the view model scope, and this
                    // method does not wait for it to finish.
                    viewModel.isLoading.k(true)
                    viewModel.viewModelScope.launch(block = ClaimCouponTask(viewModel, code, null))
                    val couponAdapter = fragment.headerAdapter
                    val coupons = couponAdapter.data().items
                    // The matching adapter item, found with SwitchFunction13, is marked claimed
                    // and the adapter is refreshed at once. The snackbar below is shown in the
                    // same pass, before the launched claim completes.
                    Checks.checkList(coupons)
                    (coupons.stream()
                        .filter(SwitchFunction13(coupon, 2)::invoke)
                        .findAny()
                        .orElse(null) as CouponTicket)
                        .claimed = true
                    couponAdapter.notifyDataSetChanged()
                    val binding = fragment.binding
                    SnackbarHelper.show(
                        binding.coordinatorLayout,
                        "領券成功"
                    )
                }
            }
            Unit
        }
    }
}
