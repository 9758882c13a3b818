/*
 * Loads the owner's billing info. Success stores it and its status in the view model, and failure
 * passes the code and message to handleError.
 */
package unnamed

import com.ralverex.popchillapp.data.models.wallet.BillingInfo

suspend fun fetchBillingList(vm: BillingViewModel) {
    val result = vm.repository.fetchOwnerInfo()
    when(result) {
        is ApiResult.Success -> {
            val billing: BillingInfo = result.value
            vm.billingInfo.value = billing
            vm.billingStatus.value = billing.status
        }
        is ApiResult.Failure -> {
            vm.handleError(result.code, result.message)
        }
    }
}
