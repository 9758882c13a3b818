/*
 * Exercises BargainRepository and BargainsViewModel against BackendServer.shared, with appAs
 * building each component for the given id. The first test follows one bargain on product 101: it
 * is created as 7, an offer below its range is refused, and an offer inside it is made. Acceptance
 * then fails until signIn(1) switches the session, after which it succeeds. The second test
 * creates a bargain on product 102 as 8, then polls a view model built for 1 until it has loaded
 * its groups.
 */
package unnamed

import android.os.Looper
import backend.BackendServer
import com.ralverex.popchillapp.data.models.bargain.BargainRecord
import com.ralverex.popchillapp.data.models.bargain.ProductBargain
import com.ralverex.popchillapp.ui.MainScreenDriver.appAs
import com.ralverex.popchillapp.ui.MainScreenDriver.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A bargain through the repository against the stand-in: offers keep to the range, only the other side accepts. */
@RunWith(RobolectricTestRunner::class)
class BargainsTest {
    private val server = BackendServer.shared

    @Test
    fun theSellerAcceptsTheBuyersOfferWithinTheRange() = runBlocking {
        val buyer = appAs<BargainRepository>(7)
        val record = (buyer.createBargain(101) as ApiOutcome.Success).data as BargainRecord
        // The range minimum of 1600 is what the two offers are measured against: 1000 falls below
        // it and 2000 lies inside.
        assertEquals(1600, record.range!!.min)

        assertTrue(buyer.createBargainItem(record.id, 1000) is ApiOutcome.Failure)

        // bargainItems.last() is the offer just made, and its id is what acceptBargain takes.
        val offer = ((buyer.createBargainItem(record.id, 2000) as ApiOutcome.Success).data as BargainRecord).bargainItems.last()
        assertTrue(buyer.acceptBargain(record.id, offer.id) is ApiOutcome.Failure)

        // After this, the same buyer repository object acts as 1, which is why the next
        // acceptBargain call succeeds.
        signIn(1)
        val accepted = (buyer.acceptBargain(record.id, offer.id) as ApiOutcome.Success).data as List<*>
        val bargain = accepted.map { it as ProductBargain }.single { it.id == record.id }
        // The accepted bargain reports status 3 and takes the offered 2000 as its price.
        assertEquals(3 to 2000, bargain.statusCode to bargain.price)
    }

    @Test
    fun theSellersViewModelListsTheBargainsReceivedOnTheirProducts() {
        val bargain = runBlocking { (appAs<BargainRepository>(8).createBargain(102) as ApiOutcome.Success).data as BargainRecord }
        val viewModel = BargainsViewModel(appAs(1))
        viewModel.refresh()
        val deadline = System.currentTimeMillis() + 60_000
        // Between checks, the loop idles the main looper and sleeps 20 ms until loading has ended
        // and groups are present. It gives up after 60 s, so the assertions fail rather than hang.
        while ((viewModel.loading.value || viewModel.bargainGroups.value.isEmpty()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // single fails if product 102 has no group or more than one.
        val group = viewModel.receiveBargainsFlow.value.single { it.product.no == 102L }
        assertTrue(group.bargainItems.any { it.id == bargain.id })
        assertEquals(false, viewModel.groupsEmptyFlow.value)
    }
}
