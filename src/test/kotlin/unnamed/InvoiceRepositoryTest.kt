/*
 * Writes user 1's invoice settings into CheckoutArea and reads them back through
 * InvoiceRepository.getDefaultSelection. A donation default whose organization id is in the list
 * becomes a Donation carrying that organization's name. One whose id is not in the list becomes a
 * MessageError naming the id.
 */
package unnamed

import backend.BackendServer
import backend.CheckoutArea
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection
import com.ralverex.popchillapp.ui.MainScreenDriver.appAs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The default invoice for checkout, read from the stand-in's settings for the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class InvoiceRepositoryTest {
    private val server = BackendServer.shared
    /**
     * lazy builds the repository on first use, inside the test.
     */
    private val repository by lazy { InvoiceRepository(appAs(1)) }

    @Test
    fun aDonationDefaultTakesTheOrganizationNameFromTheListAndAnUnknownOneFails() {
        val settings = server.area<CheckoutArea>().invoiceSettings
        settings[1] = CheckoutArea.InvoiceSettings(defaultType = "donate", donate = mapOf("donate_organization_id" to 2))
        // Organization 2 resolves to the name "Food Bank", and the selection's third field is
        // false.
        assertEquals(ApiOutcome.Success(InvoiceSelection.Donation(2, "Food Bank", false)), runBlocking { repository.getDefaultSelection() })
        settings[1] = CheckoutArea.InvoiceSettings(defaultType = "donate", donate = mapOf("donate_organization_id" to 9))
        assertEquals(
            ApiOutcome.Failure(ErrorType.MessageError, "incomplete default invoice: organization 9 not available"),
            runBlocking { repository.getDefaultSelection() },
        )
        settings.remove(1)
    }
}
