package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.actions.AddProductCommentBody
import com.ralverex.popchillapp.data.models.actions.ActionResponse
import com.ralverex.popchillapp.data.models.actions.AddProductCommentResponse
import com.ralverex.popchillapp.data.models.actions.LikeProductBody
import com.ralverex.popchillapp.data.models.actions.ReportProductBody
import com.ralverex.popchillapp.data.models.product.EventProducts
import com.ralverex.popchillapp.data.models.product.LikedUser
import com.ralverex.popchillapp.data.models.product.GetProductsResponse
import com.ralverex.popchillapp.data.models.actions.SaveProductBody
import com.ralverex.popchillapp.data.models.product.HistoryProductBody
import com.ralverex.popchillapp.data.models.product.ProductCommentApi
import com.ralverex.popchillapp.data.models.product.UserProduct
import kotlinx.coroutines.Dispatchers
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException

/**
 * The product page's calls: the product, its saving, its comments, likes and reports (the signed-in account writes as
 * itself).
 * (unnamed/ProductRepository.kt holds a coroutines class under the same name; this one is the app's.)
 */
class ProductRepository(val apiService: ProductApi, val options: AccountCache) {

    suspend fun getProduct(productNo: Long): ApiOutcome<ApiResult<GetProductsResponse?>> = call { apiService.getProduct(productNo) }

    /** Saves the product for the signed-in account ([save] true) or takes it out of the saved ones. */
    suspend fun saveProduct(productNo: Long, save: Boolean): ApiOutcome<ApiResult<ActionResponse>> =
        call { apiService.saveProduct(SaveProductBody(productNo, save)) }

    suspend fun requestProductComments(productNo: Long): ApiOutcome<ApiResult<List<ProductCommentApi>?>> =
        call { apiService.getProductComments(productNo) }

    /** Adds [text] as a comment of the signed-in account on the product. */
    suspend fun addProductComment(productNo: Long, text: String): ApiOutcome<ApiResult<AddProductCommentResponse?>> {
        val account = options.getAccountAll() ?: return ApiOutcome.Failure(ErrorType.AccountMissing, null)
        return call { apiService.addProductComment(AddProductCommentBody(productNo, text, null, account.sessionId)) }
    }

    suspend fun getLikedUsers(productNo: Long): ApiOutcome<ApiResult<List<LikedUser>?>> =
        call { apiService.getProductLikedUsers(productNo) }

    suspend fun getEventProducts(collectionId: String, locale: String): ApiOutcome<ApiResult<EventProducts?>> =
        call { apiService.getEventProducts(collectionId, locale) }

    /** Likes the product as the signed-in account ([like] true) or takes the like back. */
    suspend fun likeProduct(productNo: Long, like: Boolean): ApiOutcome<ApiResult<ActionResponse?>> =
        call { apiService.likeProduct(LikeProductBody(productNo, like)) }

    /** The reasons a product can be reported for. */
    suspend fun getProductReportReasons(): ApiOutcome<ApiResult<List<ReportProduct>>> =
        call { apiService.getProductReportReasons() }

    /**
     * Reports the product for the reason [reportType] as the signed-in account (the same call as
     * ReportProductCoroutine); the answer's code says whether the server took the report.
     */
    suspend fun reportProduct(productId: Long, reportType: Int): ApiOutcome<ApiResult<ActionResponse?>> {
        val account = options.getAccountAll() ?: return ApiOutcome.Failure(ErrorType.AccountMissing, null)
        return call { apiService.reportProduct(ReportProductBody(productId, reportType, account.sessionId)) }
            .also { AppLogger.debug("reportProduct - result: $it") }
    }

    private inline fun <T> call(request: () -> T): ApiOutcome<T> = try {
        ApiOutcome.Success(request())
    } catch (e: NoNetworkException) {
        ApiOutcome.Failure(ErrorType.NoNetwork, e.message)
    } catch (e: IOException) {
        ApiOutcome.Failure(ErrorType.NetworkError, e.message)
    } catch (e: retrofit2.HttpException) {
        ApiOutcome.Failure(ErrorType.NetworkError, e.message())
    }

    /** The products of these numbers (in string form), as the recently viewed list shows them. */
    suspend fun fetchProducts(ids: List<String>): ApiOutcome<List<UserProduct>> = apiResult(Dispatchers.IO) {
        val response = apiService.getHistoryProducts(HistoryProductBody(ids))
        if (response.code == 0) ApiOutcome.Success(response.data) else ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, response.message)
    }
}
