/*
 * Fetches the company invoice setting through the repository's API and returns it wrapped as an
 * ApiResult.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult

class CompanySettingCoroutine(val repository: InvoiceRepository) {

    suspend fun run(): ApiResult {
        val apiResult = repository.api.getCompanyInvoiceSetting()
        return repository.wrapCompanySetting(apiResult)
    }
}
