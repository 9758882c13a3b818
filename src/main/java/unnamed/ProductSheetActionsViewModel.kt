package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.actions.DeleteProductBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The product page's sheets on one product (SoldOutDialogFragment, RelistFragment,
 * DeleteListingFragment, ShareProductFragment): the seller's change of its status or its deletion,
 * and a user's share of it. [done] turns true once the server took the request; [message] holds
 * its refusal.
 */
class ProductSheetActionsViewModel(
    private val accounts: AccountRepository2,
    private val products: ProductRepository2,
    private val sharing: AccountRepository,
) : BaseViewModel() {
    val done = MutableLiveData(false)
    val message = MutableLiveData<String?>()

    /** Puts the seller's product [productNo] in [status] ("sold_out", or "selling" again). */
    fun updateStatus(productNo: Long, status: String) = send { UpdateProductStatusAction(accounts, productNo, status)() }

    /** Deletes the seller's product [productNo] as the signed-in session. */
    fun delete(productNo: Long) = send {
        val sessionId = accounts.localStore.getAccountAll()?.sessionId ?: 0
        ApiOutcome.Success(products.api.deleteProduct(DeleteProductBody(productNo, sessionId)))
    }

    /** Counts a share of the product [productNo] by the signed-in user. */
    fun share(productNo: Long) = send { ShareProductLambda2(sharing, productNo)() as ApiOutcome<ApiResult<*>> }

    private fun send(request: suspend () -> ApiOutcome<ApiResult<*>>) {
        viewModelScope.launch {
            when (val result = apiResult(Dispatchers.IO, request)) {
                is ApiOutcome.Success -> if (result.data.code == 0) done.value = true else message.value = result.data.message
                is ApiOutcome.Failure -> {
                    message.value = result.message
                    handleError(result.errorType, result.message)
                }
            }
        }
    }
}
