/*
 * Claims a coupon through the view model's repository, then updates the view model's shared state.
 * On success it logs the collection, adds the code to the selected set and emits the server
 * message. On failure it emits the error text, or an empty string. After either branch the code is
 * removed from the detail set.
 */
package unnamed

import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import com.ralverex.popchillapp.data.models.coupon.GetCouponResponse

class ClaimCouponJob(
    private val viewModel: AvailableCouponComposeViewModel,
    private val couponCode: String,
    private val ticket: CouponTicket,
) {
    suspend fun run() {
        when (val result = viewModel.repository.claimCoupon(couponCode)) {
            is Result.Success -> {
                viewModel.logCouponCollect.invoke(
                    ticket.couponItemId?.toString(),
                    couponCode.takeIf { it.isNotBlank() },
                    "product"
                )
                val selected = viewModel.selectedCouponFlow
                // The loop retries until compareAndSet succeeds, so a change made by another
                // coroutine between the read and the write is not overwritten.
                while (true) {
                    val current = selected.value
                    if (selected.compareAndSet(current, SetOps.plusElement(current as Set<String>, couponCode))) break
                }
                viewModel.couponMessages.emit((result.data as GetCouponResponse).message)
            }

            is Result.Failure -> {
                viewModel.couponEvents.emit(result.message ?: "")
            }
        }
        val details = viewModel.couponDetailFlow
        while (true) {
            val current = details.value
            if (details.compareAndSet(current, SetOps.minusElement(current as Set<String>, couponCode))) break
        }
    }
}
