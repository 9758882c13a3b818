/*
 * Loads the donation invoice setting from the view model's repository on the IO dispatcher, so the
 * caller's thread is not blocked, and returns the repository's result as is.
 */
package unnamed

import com.ralverex.popchillapp.data.models.invoice.DonationInvoiceSetting
import com.ralverex.popchillapp.data.models.invoice.InvoiceSettingResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckoutDonationFetchCoroutine(
    private val viewModel: CheckoutInvoiceViewModel,
) {
    suspend operator fun invoke(): Result<InvoiceSettingResponse<DonationInvoiceSetting>> {
        return withContext(Dispatchers.IO) { viewModel.repository.getDonationSetting() }
    }
}
