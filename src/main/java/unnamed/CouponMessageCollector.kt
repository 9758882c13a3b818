/*
 * Runs as a suspending block on a coroutine scope. If the coupon state holds a response, it passes
 * that response's message and viewModel to AccountRepository.showMessage; on null it does nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableState3

import com.ralverex.popchillapp.data.models.coupon.GetCouponResponse

import kotlinx.coroutines.CoroutineScope

class CouponMessageCollector(
    private val couponState: MutableState3<GetCouponResponse?>,
    private val viewModel: AccountRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        couponState.value?.let { couponResponse ->
            AccountRepository.showMessage(viewModel, couponResponse.message)
        }
    }
}
