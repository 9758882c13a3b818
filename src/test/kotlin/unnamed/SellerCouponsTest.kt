/*
 * Creates coupons as user 9 through the API and reads them back with
 * SellerCouponsDataPagingSource: a fixed-amount coupon whose discount equals its minimum spend of
 * 500 is refused with success false, one of 100 is created, and the first page of the "ongoing"
 * list holds just the created coupon's id.
 */
package unnamed

import androidx.paging.PagingSource
import backend.BackendServer
import com.ralverex.popchillapp.data.models.coupon.SellerCouponBody
import com.ralverex.popchillapp.data.models.coupon.SellerCouponTicket
import com.ralverex.popchillapp.data.models.paging.SellerCouponsDataPagingSource
import com.ralverex.popchillapp.ui.MainScreenDriver.appAs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A seller's coupons against the stand-in: a discount at or above the minimum spend is refused, a created coupon is listed ongoing. */
@RunWith(RobolectricTestRunner::class)
class SellerCouponsTest {
    private val server = BackendServer.shared

    /**
     * Only the discount amount varies while the minimum spend stays at 500, so 500 reaches the
     * bound and 100 stays below it.
     */
    private fun coupon(amount: Int) = SellerCouponBody(
        name = "Spring", discountType = "amount", discountAmount = amount, discountPercentage = null, minAmount = 500,
        maxAmount = null, startDate = "2026-03-01", endDate = "2026-03-31", maxTimesPerUser = null, maxTimesTotal = null,
    )

    @Test
    fun aCouponWithinItsMinimumSpendIsCreatedAndListedOngoing() = runBlocking {
        val api = appAs<UserApi>(9)
        // A refusal still comes back as data with success false rather than as an exception.
        val refused = api.createSellerCoupon(coupon(500)).data
        assertEquals(false, refused.success)
        val created = api.createSellerCoupon(coupon(100)).data
        assertTrue(created.success)

        // A Refresh load with no key and a load size of 15 reads the first page.
        val page = SellerCouponsDataPagingSource(api, "ongoing").load(PagingSource.LoadParams.Refresh(null, 15, false))
        val tickets = (page as PagingSource.LoadResult.Page<Int, SellerCouponTicket>).data
        // The id is an Int on creation but a Long on the ticket, hence toLong, and the list must
        // hold this coupon alone.
        assertEquals(listOf(created.id!!.toLong()), tickets.map { it.id })
    }
}
