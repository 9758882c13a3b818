/*
 * Loads the donation organization list on the IO dispatcher by running
 * InvoiceDonationOrganizationsLoader with the view model's repository and returning its ApiResult.
 */
package unnamed

import com.ralverex.popchillapp.data.models.invoice.DonationOrganization
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckoutOrganizationsFetchCoroutine(
    private val viewModel: CheckoutInvoiceViewModel,
) {
    suspend operator fun invoke(): ApiResult<List<DonationOrganization>> {
        return withContext(Dispatchers.IO) { InvoiceDonationOrganizationsLoader(viewModel.repository).invoke() }
    }
}
