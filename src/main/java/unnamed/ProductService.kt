/*
 * Declares the product endpoints as a Retrofit interface of suspend functions, each returning an
 * ApiResult-family wrapper. The annotations fix the HTTP method and relative path, and send each
 * argument as a query, path segment, body or multipart part. It covers the lookup lists that
 * describe a product, creating, updating and deleting it, image and video uploads, and price and
 * earnings queries.
 */
package unnamed

import com.ralverex.popchillapp.data.models.AlertAction
import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.ApiResultWithAction
import com.ralverex.popchillapp.data.models.ApiResultWithError
import com.ralverex.popchillapp.data.models.CategoryApi
import com.ralverex.popchillapp.data.models.Style
import com.ralverex.popchillapp.data.models.actions.ActionResponse
import com.ralverex.popchillapp.data.models.actions.DeleteProductBody
import com.ralverex.popchillapp.data.models.product.Accessory
import com.ralverex.popchillapp.data.models.product.BrandApi
import com.ralverex.popchillapp.data.models.product.Condition
import com.ralverex.popchillapp.data.models.product.CreateProductBody
import com.ralverex.popchillapp.data.models.product.CreateProductResponse
import com.ralverex.popchillapp.data.models.product.FilterBrand
import com.ralverex.popchillapp.data.models.product.GetEditProductResponse
import com.ralverex.popchillapp.data.models.product.ProductSize
import com.ralverex.popchillapp.data.models.product.Region
import com.ralverex.popchillapp.data.models.product.UpdateProductBody
import com.ralverex.popchillapp.data.models.product.UploadPhotoError
import com.ralverex.popchillapp.data.models.product.UploadPhotoResponse
import com.ralverex.popchillapp.data.models.product.VideoFid
import com.ralverex.popchillapp.data.models.product.VideoUrl
import com.ralverex.popchillapp.data.models.product.list.GetSellerEarningsResponse
import com.ralverex.popchillapp.data.models.product.list.UserFirstUploadProductResponse
import com.ralverex.popchillapp.data.models.product.marketPrice.RecommendPriceResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ProductService {

    @GET("v1/getProductConditions")
    suspend fun getProductConditions(
        @Query("type") type: String
    ): ApiResult<List<Condition>>

    /**
     * Because isForce comes first with a default of 0, a call that leaves it out must name body.
     * The user_id overload below takes body first, so a positional (body, id) call resolves there.
     */
    @POST("v2/createProduct")
    suspend fun createProduct(
        @Query("is_force") isForce: Int = 0,
        @Body body: CreateProductBody
    ): ApiResultWithAction<CreateProductResponse, AlertAction>

    /** The same call with the seller's user id, as ProductRepository2 sends it. */
    @POST("v2/createProduct")
    suspend fun createProduct(
        @Body body: CreateProductBody,
        @Query("user_id") userId: Int
    ): ApiResultWithAction<CreateProductResponse, AlertAction>

    /**
     * Same rule as createProduct: isForce can be left at 0 only by naming body.
     */
    @POST("v2/updateProduct")
    suspend fun updateProduct(
        @Query("is_force") isForce: Int = 0,
        @Body body: UpdateProductBody
    ): ApiResultWithAction<ActionResponse, AlertAction>

    /** The same call with the seller's user id, as ProductRepository2 sends it. */
    @POST("v2/updateProduct")
    suspend fun updateProduct(
        @Body body: UpdateProductBody,
        @Query("user_id") userId: Int
    ): ApiResultWithAction<ActionResponse, AlertAction>

    @GET("getBrandsForFilter")
    suspend fun getBrandsForFilter(): ApiResult<List<FilterBrand>>

    @GET("v1/getProductCategories")
    suspend fun getProductCategories(): ApiResult<List<CategoryApi>>

    @GET("checkUserFirstUploadProduct")
    suspend fun checkUserFirstUploadProduct(): ApiResult<UserFirstUploadProductResponse>

    @GET("getProductSizes")
    suspend fun getProductSizes(
        @Query("category_id") categoryId: Int
    ): ApiResult<List<ProductSize>>

    /**
     * With a single MultipartBody.Part the caller builds the part itself, including its form name
     * and file name, since the annotation gives none.
     */
    @Multipart
    @POST("uploadProductImg")
    suspend fun uploadProductImage(
        @Part image: MultipartBody.Part
    ): ApiResultWithError<UploadPhotoResponse, UploadPhotoError>

    @GET("getProductAccessories")
    suspend fun getProductAccessories(): ApiResult<List<Accessory>>

    @Multipart
    @POST
    suspend fun uploadProductVideo(
        @Url uploadURL: String,
        @Part file: MultipartBody.Part
    ): ApiResult<VideoFid>

    /**
     * productNo fills the {no} segment of the path, so product 42 requests editProducts/42.
     */
    @GET("editProducts/{no}")
    suspend fun getEditProduct(@Path("no") productNo: Long): ApiResult<GetEditProductResponse>

    @GET("getAvailabilityRegion")
    suspend fun getAvailabilityRegions(): ApiResult<List<Region>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so price and condition_id are
     * sent only when given.
     */
    @GET("searchMarketPrice")
    suspend fun searchMarketPrice(
        @Query("image_id") imageId: String,
        @Query("image_base_url") imageBaseUrl: String,
        @Query("category_id") categoryId: Int,
        @Query("price") price: Int? = null,
        @Query("condition_id") conditionId: Int? = null,
    ): ApiResult<RecommendPriceResponse>

    /**
     * commission is dropped from the query when null; price and shipping_covered_by are always
     * sent.
     */
    @GET("getSellerEarnings")
    suspend fun getSellerEarnings(
        @Query("commission") commission: Double? = null,
        @Query("price") price: Int,
        @Query("shipping_covered_by") coveredBy: String,
    ): ApiResult<GetSellerEarningsResponse>

    /** The earnings by valid amount, user and role, as ProductRepository2 asks for them. */
    @GET("getSellerEarnings")
    suspend fun getSellerEarningsByRole(
        @Query("valid_amount") validAmount: Double?,
        @Query("user_id") userId: Int,
        @Query("role") role: String,
    ): ApiResult<GetSellerEarningsResponse>

    @POST("createUploadVideoUrl")
    suspend fun createUploadVideoUrl(): ApiResult<VideoUrl>

    @GET("getProductStyles")
    suspend fun getProductStyles(): ApiResult<List<Style>>


    @GET("getProductBrands")
    suspend fun getProductBrands(): ApiResult<List<BrandApi>>

    /**
     * Unlike createProduct and updateProduct this call has no is_force flag and returns a plain
     * ApiResult, so it carries no AlertAction.
     */
    @POST("deleteProduct")
    suspend fun deleteProduct(@Body body: DeleteProductBody): ApiResult<ActionResponse>
}
