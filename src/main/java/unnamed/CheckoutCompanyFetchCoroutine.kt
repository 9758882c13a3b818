/*
 * Fetches the saved company invoice setting on the IO dispatcher by running
 * CompanySettingCoroutine with the view model's repository and returning its ApiResult.
 */
package unnamed

import com.ralverex.popchillapp.data.models.invoice.InvoiceSettingResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckoutCompanyFetchCoroutine(
    private val viewModel: CheckoutInvoiceViewModel,
) {
    suspend operator fun invoke(): ApiResult<InvoiceSettingResponse> {
        return withContext(Dispatchers.IO) { CompanySettingCoroutine(viewModel.repository).invoke() }
    }
}
