/*
 * Declares suspending HTTP GET calls for feed data through Retrofit annotations. Two are paged
 * feed lists that take a page query parameter, and two are lookups without parameters. Each call
 * returns its payload wrapped in ApiResult.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.feed.unboxing.CelebrityProducts
import com.ralverex.popchillapp.data.models.feed.unboxing.OpeningClosetResponse
import com.ralverex.popchillapp.data.models.paging.FeedPagingResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface FeedApi {
    @GET("getFeed")
    suspend fun getFeed(@Query("page") page: Int): ApiResult<FeedPagingResponse>

    @GET("getFeedRecommend")
    suspend fun getFeedRecommend(@Query("page") page: Int): ApiResult<FeedPagingResponse>

    @GET("getCelebrityProducts")
    suspend fun getCelebrityProducts(): ApiResult<CelebrityProducts>

    @GET("getOpeningClosets")
    suspend fun getOpeningClosets(): ApiResult<OpeningClosetResponse>
}
