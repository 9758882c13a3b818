package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.product.HistoryProductBody
import com.ralverex.popchillapp.data.models.product.UserProduct
import com.ralverex.popchillapp.data.models.product.list.TypeInfo
import kotlinx.coroutines.Dispatchers

/** The product lists' calls: the browsing history's products and the header of a category, brand or tag list. */
class ProductListRepository(val apiService: ProductApi, private val exploreService: ExploreService) {

    suspend fun getHistoryProduct(productNos: List<String>): Result<List<UserProduct>> =
        apiResult(Dispatchers.IO) { ApiOutcome.Success(apiService.getHistoryProducts(HistoryProductBody(productNos)).data) }

    suspend fun getTypeInfo(id: Long, type: String): Result<ApiResult<TypeInfo>> =
        apiResult(Dispatchers.IO) { ApiOutcome.Success(exploreService.getTypeInfo(type, id)) }
}
