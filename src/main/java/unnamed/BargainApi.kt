/*
 * Declares the bargain endpoints as Retrofit suspend calls, each returning the server's ApiResult
 * wrapper, mostly around a nullable payload. The calls cover listing bargains, creating a bargain
 * and adding an item to it, accepting one, reading grouped and per-product bargains, and reading
 * and writing settings.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.bargain.AcceptBargainBody
import com.ralverex.popchillapp.data.models.bargain.BargainRecord
import com.ralverex.popchillapp.data.models.bargain.BargainSetting
import com.ralverex.popchillapp.data.models.bargain.CreateBargainBody
import com.ralverex.popchillapp.data.models.bargain.CreateBargainItemBody
import com.ralverex.popchillapp.data.models.bargain.ProductBargain
import com.ralverex.popchillapp.data.models.bargain.SellerProductBargainGroup
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit interface that AppDependencies builds; its calls are declared as their callers come in.
 */
interface BargainApi {
    @GET("getBuyerProductBargains")
    suspend fun getBuyerProductBargains(): ApiResult<List<ProductBargain>?>

    @POST("createProductBargain")
    suspend fun createProductBargain(@Body body: CreateBargainBody): ApiResult<BargainRecord?>

    @POST("createProductBargainItem")
    suspend fun createProductBargainItem(@Body body: CreateBargainItemBody): ApiResult<BargainRecord?>

    /**
     * Accepting answers with a list of bargains, not a single record.
     */
    @POST("acceptProductBargain")
    suspend fun acceptProductBargain(@Body body: AcceptBargainBody): ApiResult<List<ProductBargain>?>

    @GET("getBargainSettings")
    suspend fun getBargainSettings(): ApiResult<List<BargainSetting>?>

    /**
     * The whole setting object is sent as the body, and the reply may carry a setting or null.
     */
    @POST("updateBargainSettings")
    suspend fun updateBargainSettings(@Body body: BargainSetting): ApiResult<BargainSetting?>

    /**
     * product_id is put into the URL path, so id 42 requests getProductBargains/42, resolved
     * against the Retrofit base URL.
     */
    @GET("getProductBargains/{product_id}")
    suspend fun getProductBargains(@Path("product_id") productId: Int): ApiResult<List<ProductBargain>?>

    @GET("getSellerProductBargainGroups")
    suspend fun getSellerProductBargainGroups(): ApiResult<List<SellerProductBargainGroup>?>
}
