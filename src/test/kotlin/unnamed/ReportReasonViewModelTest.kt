/*
 * Drives ReportReasonViewModel against the shared backend for product 102: submitting with no
 * reason picked only flags the form invalid, a picked reason is stored as one report in
 * ProductArea, and a second view model's report of the same product is refused with a message and
 * adds no report.
 */
package unnamed

import backend.BackendServer
import backend.ProductArea
import com.ralverex.popchillapp.ui.MainScreenDriver.appAs
import com.ralverex.popchillapp.ui.MainScreenDriver.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The report sheet's rules against the stand-in: no reason, nothing sent; one report a product. */
@RunWith(RobolectricTestRunner::class)
class ReportReasonViewModelTest {
    private val server = BackendServer.shared

    private fun viewModel(): ReportReasonViewModel {
        val context = RuntimeEnvironment.getApplication()
        // appAs(1) gives the API as user 1, and the repository also gets an AccountCache over the
        // Robolectric application.
        return ReportReasonViewModel(ProductRepository(appAs(1), AccountCache(context))).apply {
            productId.value = 102
            // An observer that ignores its values keeps displayedReasons observed for the whole
            // test.
            displayedReasons.observeForever { }
        }
    }

    @Test
    fun withoutAReasonNothingIsSentAndAProductIsReportedOnce() {
        val reports = server.area<ProductArea>().reports
        // Reports of 102 left by earlier tests on the shared server are removed, so the counts
        // below start at zero.
        reports.removeAll { it.productNo == 102L }
        val first = viewModel()
        waitUntil { first.reasons.value?.status == Response.Status.SUCCESS }
        assertEquals(listOf("Counterfeit", "Prohibited item", "Wrong category"), first.reasons.value?.data?.map { it.name })

        first.submit()
        // Without a reason, submit only sets isInvalid and leaves sortOption at DEFAULT.
        assertEquals(true, first.isInvalid.value)
        assertEquals(ButtonState.DEFAULT, first.sortOption.value)

        first.selectedReasonId.value = 3
        first.submit()
        waitUntil { first.isSubmitting.value == true }
        // Exactly one report, with reason 3, reaches the server.
        assertEquals(listOf(3), reports.filter { it.productNo == 102L }.map { it.reasonId })

        val again = viewModel()
        again.selectedReasonId.value = 1
        again.submit()
        waitUntil { again.errorMessage.value != null }
        // The server refuses the repeat: the message is shown, isSubmitting falls back to false
        // and the count stays at one.
        assertEquals("You have reported this product", again.errorMessage.value)
        assertEquals(false, again.isSubmitting.value)
        assertEquals(1, reports.count { it.productNo == 102L })
    }
}
