/*
 * Dispatches one-argument callbacks by actionId: 0 toggles a bargain-record fragment, 1 wraps text
 * in an invoice input intent, 2 puts a loaded closet promotion into a section copy, 3 compares
 * product numbers, 4 navigates to order payment, and every other id opens product detail from a
 * recommendation view model. Each branch casts captured and p0 to its own types, so a mismatched
 * pair throws ClassCastException.
 */
package unnamed

import android.os.SystemClock
import com.ralverex.popchillapp.data.models.home.ClosetPromote
import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct
import com.ralverex.popchillapp.ui.bargain.view.BargainRecordFragment
import com.ralverex.popchillapp.ui.wallet.views.OrderPaymentFragment

/**
 * Single-argument callback whose action is chosen by [actionId] and applied to [captured].
 */
class ClickActionDispatcher(
    @JvmField val captured: Any?,
    @JvmField val actionId: Int
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        val captured = captured
        when (actionId) {
            0 -> {
                BargainRecordFragmentActions.applyToggle(captured as BargainRecordFragment, p0 as Boolean?)
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val function = captured as (Any?) -> Any?
                val text = p0 as String
                function.invoke(InvoiceFormIntent.Input(text))
                return Unit
            }
            2 -> {
                val result = captured as LoadResult<*>
                // Returns a new Section with only closetPromote replaced; captured must be a
                // LoadResult.Success, and its data may be null.
                return (p0 as Section).copy(
                    closetPromote = (result as LoadResult.Success<*>).data as ClosetPromote?
                )
            }
            3 -> {
                val product = captured as SearchResultProduct
                // Returns a Boolean that depends only on productNo; no other fields are compared.
                return (p0 as SearchResultProduct).productNo == product.productNo
            }
            4 -> {
                val fragment = captured as OrderPaymentFragment
                val intValue = p0 as Int
                // Ignores clicks that come within one second of the previous one.
                if (SystemClock.elapsedRealtime() - fragment.lastClickTime < 1000L) {
                    return Unit
                }
                // The time is stored before navigating; for example, with lastClickTime 5000 and a
                // tap at 5600 the gap is 600, which is below 1000, so that tap is dropped.
                fragment.lastClickTime = SystemClock.elapsedRealtime()
                NavigationExtensions.navigateSafely(NavigationLookup.controllerOf(fragment), OrderPaymentAction(intValue))
                return Unit
            }
            else -> {
                val viewModel = captured as RecommendationViewModel
                val display = p0 as UserProductDisplay
                // Starts the product-detail navigation as a coroutine in the scope obtained for
                // the view model and returns Unit without waiting for it.
                CoroutineLaunch.launchWithDefaults(
                    ViewModelScopes.scopeOf(viewModel),
                    null,
                    null,
                    NavigateToProductDetail(display, viewModel, null),
                    3
                )
                return Unit
            }
        }
    }
}
