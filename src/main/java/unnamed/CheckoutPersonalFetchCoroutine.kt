/*
 * Loads the personal invoice setting from the view model's repository on the IO dispatcher, so the
 * caller's thread is not blocked, and returns the repository's result as is.
 */
package unnamed

import com.ralverex.popchillapp.data.models.invoice.PersonalInvoiceSetting
import com.ralverex.popchillapp.data.models.invoice.InvoiceSettingResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckoutPersonalFetchCoroutine(
    private val viewModel: CheckoutInvoiceViewModel,
) {
    suspend operator fun invoke(): Result<InvoiceSettingResponse<PersonalInvoiceSetting>> {
        return withContext(Dispatchers.IO) { viewModel.repository.getPersonalSetting() }
    }
}
