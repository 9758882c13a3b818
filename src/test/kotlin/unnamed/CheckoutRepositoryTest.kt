/*
 * Builds CheckoutRepository by hand from a Koin-resolved first argument and fresh AccountCache and
 * ConfigCache on the application context. It signs in as 1 before every test. Each test calls
 * applyPromoCode with the arguments shown and compares the outcome with the totals or the message
 * that BackendServer.shared returns.
 */
package unnamed

import backend.BackendServer
import com.ralverex.popchillapp.ui.MainScreenDriver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Applying a coupon at checkout against the backend stand-in: the repriced total, or the server's refusal. */
@RunWith(RobolectricTestRunner::class)
class CheckoutRepositoryTest {
    private val server = BackendServer.shared
    private val context = RuntimeEnvironment.getApplication()

    private val repository by lazy { CheckoutRepository(
        GlobalContext.get().get(),
        AccountCache(context),
        ConfigCache(context),
    ) }

    @Before
    fun signIn() = MainScreenDriver.signIn(1)

    @Test
    fun aCouponRepricesTheCheckoutWithTheChosenShipment() {
        // 3200 for the coat, 100 off, 60 for store pickup.
        val result = runBlocking { repository.applyPromoCode(101, "SAVE100", "store", "cod", null) } as ApiOutcome.Success
        // 3200 − 100 + 60 gives the 3160 to pay.
        assertEquals(3160, result.data.orderAmount.actuallyPayAmount?.value)
        // The discount is reported as a negative detail line keyed coupon_discount. single fails
        // on a duplicate key, and a null detail list yields null, which fails the comparison.
        assertEquals(-100, result.data.orderAmount.orderDetails?.single { it.key == "coupon_discount" }?.value)
    }

    @Test
    fun aCouponBelowItsMinimumSpendFailsWithTheServerMessage() {
        val result = runBlocking { repository.applyPromoCode(104, "TENOFF", "delivery", "atm", null) }
        // The server's refusal arrives as MessageError with its text unchanged.
        assertEquals(ApiOutcome.Failure(ErrorType.MessageError, "Coupon TENOFF needs a spend of 2000"), result)
    }
}
