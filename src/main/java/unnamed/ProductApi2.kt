/*
 * Declares the product, search, coupon and category endpoints as a Retrofit service interface.
 * Retrofit builds the implementation, turns each annotation into a request path, query or body,
 * and each suspend call returns the decoded response wrapped in ApiResult. Query parameters
 * declared nullable are left out of the URL when null, so callers drop a filter by passing null.
 * Most listing calls share a page and limit pair and a common filter set, and two methods map onto
 * the same searchProducts path with different parameter lists and result types.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.CategoryApi
import com.ralverex.popchillapp.data.models.actions.ActionResponse
import com.ralverex.popchillapp.data.models.actions.AddProductCommentBody
import com.ralverex.popchillapp.data.models.actions.AddProductCommentResponse
import com.ralverex.popchillapp.data.models.actions.LikeProductBody
import com.ralverex.popchillapp.data.models.actions.ReportProductBody
import com.ralverex.popchillapp.data.models.product.LikedUser
import com.ralverex.popchillapp.data.models.product.GetProductsResponse
import com.ralverex.popchillapp.data.models.actions.SaveProductBody
import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.data.models.paging.SearchPagingResponse
import com.ralverex.popchillapp.data.models.paging.UserCouponsPagingResponse
import com.ralverex.popchillapp.data.models.paging.UserProductPagingResponse
import com.ralverex.popchillapp.data.models.paging.SearchProductsPagingResponse
import com.ralverex.popchillapp.data.models.product.EventProducts
import com.ralverex.popchillapp.data.models.product.FilterBrand
import com.ralverex.popchillapp.data.models.product.HistoryProductBody
import com.ralverex.popchillapp.data.models.product.ProductCommentApi
import com.ralverex.popchillapp.data.models.product.UserProduct
import com.ralverex.popchillapp.data.models.product.Region
import com.ralverex.popchillapp.data.models.search.AutoCompleteData
import com.ralverex.popchillapp.data.models.search.RecentSearchedUser
import com.ralverex.popchillapp.data.models.search.SearchTrend
import com.ralverex.popchillapp.data.models.search.product.SearchProductTrend
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Every call is suspending and must run inside a coroutine; paths without a leading slash resolve
 * relative to the base URL Retrofit was built with, so prefixes such as v1/ are appended to it.
 */
interface ProductApi {

    /**
     * Only this call and getSearchTrendV2 carry a version prefix; every other path is unversioned.
     */
    @GET("v1/getProductCategories")
    suspend fun getProductCategories(): ApiResult<List<CategoryApi>>

    /**
     * Takes no parameters and returns the whole list in one response, without paging.
     */
    @GET("getAvailabilityRegion")
    suspend fun getAvailabilityRegions(): ApiResult<List<Region>>

    @GET("getBrandsForFilter")
    suspend fun getBrandsForFilter(): ApiResult<List<FilterBrand>>

    /**
     * The element type is nullable, so the decoded list may hold null entries that callers have to
     * skip.
     */
    @GET("getAvailableFirstOrderCoupon")
    suspend fun getAvailableFirstOrderCoupon(): ApiResult<List<FirstOrderCoupon?>>

    /**
     * marketing is non-null, so it is always sent as a query parameter.
     */
    @GET("getConditions")
    suspend fun getConditions(@Query("marketing") marketing: String): ApiResult<List<MetroInline>>

    /**
     * productId is substituted into the path segment, which Retrofit URL-encodes; quantity, page
     * and limit are non-null Ints and so always appear in the query.
     */
    @GET("getProductAvailableCouponsForCheck/{product_id}")
    suspend fun getProductAvailableCouponsForCheck(
        @Path("product_id") productId: String,
        @Query("quantity") quantity: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ApiResult<ProductAvailableCoupons>

    /**
     * Both values are substituted in order into the path; for example viewPage home and block top
     * request getPromote/home/top.
     */
    @GET("getPromote/{view_page}/{block}")
    suspend fun getPromotions(
        @Path("view_page") viewPage: String,
        @Path("block") block: String,
    ): ApiResult<List<Campaign>>

    /**
     * itemsPerPage is sent under the limit key, so the server sees page and limit rather than the
     * Kotlin parameter names.
     */
    @GET("search")
    suspend fun search(
        @Query("q") query: String,
        @Query("page") page: Int,
        @Query("limit") itemsPerPage: Int,
    ): ApiResult<SearchPagingResponse>

    /**
     * The body object is serialised by the converter Retrofit was built with and sent as the POST
     * body; the result type here is non-null, unlike shareProduct.
     */
    @POST("saveProduct")
    suspend fun saveProduct(@Body saveProductBody: SaveProductBody): ApiResult<ActionResponse>

    /**
     * The ActionResponse is nullable, so a successful call may still decode no response object.
     */
    @POST("shareProduct")
    suspend fun shareProduct(@Body body: com.ralverex.popchillapp.data.models.actions.ShareProductBody): ApiResult<ActionResponse?>

    /**
     * Versioned trend call without input; getSearchTrendForUser hits the unversioned
     * getSearchTrend with an optional user.
     */
    @GET("v2/getSearchTrend")
    suspend fun getSearchTrendV2(): ApiResult<SearchTrend>

    /**
     * Each nullable filter is dropped from the query when null, so passing only query, page and
     * itemsPerPage requests an unfiltered page. hasCoupon is an Int, so the flag goes out as its
     * number, and id lists such as categoryIds are each passed as one string, so any combining of
     * several ids happens before the call.
     */
    @GET("searchProducts")
    suspend fun searchProducts(
        @Query("q") query: String,
        @Query("page") page: Int,
        @Query("limit") itemsPerPage: Int,
        @Query("max_price") maxPrice: Int?,
        @Query("min_price") minPrice: Int?,
        @Query("sort") sortOptionId: String?,
        @Query("category") categoryIds: String?,
        @Query("size") sizeIds: String?,
        @Query("condition") conditionIds: String?,
        @Query("user_id") userId: Int?,
        @Query("brand") brands: String?,
        @Query("has_coupon") hasCoupon: Int?,
        @Query("availability_region") availabilityRegion: String?,
    ): ApiResult<SearchProductsPagingResponse>

    /** A page of the products of one category, brand or closet ([listType]) with the id [id]; [tabType] picks a tab of it. */
    @GET("getUserProducts/{list_type}/{id}")
    suspend fun getUserProducts(
        @Path("list_type") listType: String,
        @Path("id") id: Long,
        @Query("tab") tabType: String?,
        @Query("page") page: Int,
        @Query("limit") itemsPerPage: Int,
    ): ApiResult<UserProductPagingResponse>

    /**
     * The category goes out as a Long under the category query key; since that key is the scope
     * here, there is no separate category filter, and unlike searchProducts there is no user_id.
     */
    @GET("getCategoryProducts")
    suspend fun searchCategoryProducts(
        @Query("category") categorySlug: Long,
        @Query("page") page: Int,
        @Query("limit") pageSize: Int,
        @Query("max_price") maxPrice: Int?,
        @Query("min_price") minPrice: Int?,
        @Query("sort") sortOptionId: String?,
        @Query("size") sizeIds: String?,
        @Query("condition") conditionIds: String?,
        @Query("brand") brands: String?,
        @Query("has_coupon") hasCoupon: Int?,
        @Query("availability_region") availabilityRegion: String?,
    ): ApiResult<UserProductPagingResponse>

    /**
     * Scoped by series instead of category, so category is free for filtering while brand is not
     * among the parameters.
     */
    @GET("getBrandSeriesProducts")
    suspend fun searchSeriesProducts(
        @Query("series") seriesSlug: Long,
        @Query("page") page: Int,
        @Query("limit") pageSize: Int,
        @Query("max_price") maxPrice: Int?,
        @Query("min_price") minPrice: Int?,
        @Query("sort") sortOptionId: String?,
        @Query("category") categoryIds: String?,
        @Query("size") sizeIds: String?,
        @Query("condition") conditionIds: String?,
        @Query("has_coupon") hasCoupon: Int?,
        @Query("availability_region") availabilityRegion: String?,
    ): ApiResult<UserProductPagingResponse>

    /** searchProducts with an id as the keyword, read as the app's product list items. */
    @GET("searchProducts")
    suspend fun searchProducts(
        @Query("q") query: Long,
        @Query("page") page: Int,
        @Query("limit") pageSize: Int,
        @Query("max_price") maxPrice: Int?,
        @Query("min_price") minPrice: Int?,
        @Query("sort") sortOptionId: String?,
        @Query("category") categoryIds: String?,
        @Query("size") sizeIds: String?,
        @Query("condition") conditionIds: String?,
        @Query("has_coupon") hasCoupon: Int?,
        @Query("availability_region") availabilityRegion: String?,
    ): ApiResult<UserProductPagingResponse>

    /** The coupons a buyer can use on the product [productNo] at the price [buyerPrice]. */
    @GET("getBuyerCoupons/{product_no}")
    suspend fun getBuyerCoupons(
        @Path("product_no") productNo: String,
        @Query("buyer_price") buyerPrice: Int,
        @Query("page") page: Int,
        @Query("limit") itemsPerPage: Int,
    ): ApiResult<UserCouponsPagingResponse>

    /** The collection [collectionId]'s title and products, in [locale]. */
    @GET("getEventProducts/{collection_id}")
    suspend fun getEventProducts(@Path("collection_id") collectionId: String, @Query("locale") locale: String): ApiResult<EventProducts?>

    /**
     * Both path values are required; sortField and sortOption go out under the separate keys
     * sort_field and sort, and unlike the search calls there is no availability_region filter.
     */
    @GET("getCouponApplicableProducts/{scope}/{coupon_item_id}")
    suspend fun getCouponApplicableProducts(
        @Path("scope") scope: String,
        @Path("coupon_item_id") couponItemId: String,
        @Query("page") pageIndex: Int,
        @Query("limit") pageSize: Int,
        @Query("sort_field") sortField: String?,
        @Query("user_id") userId: Int?,
        @Query("sort") sortOption: String?,
        @Query("max_price") maxPrice: Int?,
        @Query("min_price") minPrice: Int?,
        @Query("category") categoryIds: String?,
        @Query("size") sizes: String?,
        @Query("condition") conditionIds: String?,
        @Query("brand") brandIds: String?,
        @Query("has_coupon") hasCoupon: Int?,
    ): ApiResult<UserProductPagingResponse>

    @Multipart
    @POST("searchProductsByImage")
    suspend fun searchProductsByImage(
        @Query("q") query: String,
        @Query("page") page: Int,
        @Query("limit") itemsPerPage: Int,
        @Query("max_price") maxPrice: Int?,
        @Query("min_price") minPrice: Int?,
        @Query("sort") sortOptionId: String?,
        @Query("category") categoryIds: String?,
        @Query("size") sizeIds: String?,
        @Query("condition") conditionIds: String?,
        @Query("seller_id") sellerId: String?,
        @Query("brand") brands: String?,
        @Part image: MultipartBody.Part,
    ): ApiResult<SearchProductsPagingResponse>

    /**
     * userId is nullable, so passing null requests getSearchTrend with no query parameters at all.
     */
    @GET("getSearchTrend")
    suspend fun getSearchTrendForUser(@Query("user_id") userId: Int?): ApiResult<SearchProductTrend>

    /**
     * The keyword goes out under q, the same key the search calls use, and the answer is a flat
     * list without paging.
     */
    @GET("completeQuery")
    suspend fun completeQuery(@Query("q") keyword: String): ApiResult<List<AutoCompleteData>>

    /**
     * Takes no input and returns the list in a single response.
     */
    @GET("getSearchRecommend")
    suspend fun getSearchRecommendations(): ApiResult<List<RecentSearchedUser>>

    /** A page of a product list, from its API path (with any query it carries). */
    @GET
    suspend fun getProductsByUrl(
        @Url url: String,
        @Query("page") page: Int,
        @Query("timestamp") timestamp: Long?,
    ): ApiResult<UserProductPagingResponse>

    /**
     * A read sent as POST: the HistoryProductBody travels in the request body instead of the
     * query, and the returned list is not paged.
     */
    @POST("getHistoryProduct")
    suspend fun getHistoryProducts(@Body body: HistoryProductBody): ApiResult<List<UserProduct>>

    /**
     * productNo is a Long here and is converted to text for the path, whereas getBuyerCoupons
     * takes its product number as a String.
     */
    @GET("getProduct/{product_no}")
    suspend fun getProduct(@Path("product_no") productNo: Long): ApiResult<GetProductsResponse?>

    /**
     * Both the list and the response value are nullable, so callers must handle a missing list as
     * well as an empty one.
     */
    @GET("getProductComments/{product_no}")
    suspend fun getProductComments(@Path("product_no") productNo: Long): ApiResult<List<ProductCommentApi>?>

    /**
     * The nullable response type means a successful post need not decode a response object.
     */
    @POST("addProductComment")
    suspend fun addProductComment(@Body body: AddProductCommentBody): ApiResult<AddProductCommentResponse?>

    /**
     * Non-null list fetched without parameters.
     */
    @GET("getProductReportReasons")
    suspend fun getProductReportReasons(): ApiResult<List<ReportProduct>>

    /**
     * The list is nullable, so a success may carry no list at all.
     */
    @GET("getProductLikedUsers/{product_no}")
    suspend fun getProductLikedUsers(@Path("product_no") productNo: Long): ApiResult<List<LikedUser>?>

    /**
     * likeProduct, reportProduct and shareProduct all return the same nullable ActionResponse
     * type.
     */
    @POST("likeProduct")
    suspend fun likeProduct(@Body body: LikeProductBody): ApiResult<ActionResponse?>

    /**
     * The ReportProductBody is serialised into the POST body like the other action calls.
     */
    @POST("reportProduct")
    suspend fun reportProduct(@Body body: ReportProductBody): ApiResult<ActionResponse?>
}
