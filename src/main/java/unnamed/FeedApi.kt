package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.feed.unboxing.CelebrityProducts
import com.ralverex.popchillapp.data.models.feed.unboxing.OpeningClosetResponse
import com.ralverex.popchillapp.data.models.paging.FeedPagingResponse

/**
 * Each call returns an ApiResult. Only the two feed listings are paged, by the page argument.
 */
interface FeedApi {
    @s18("getFeed")
    suspend fun getFeed(@azg("page") page: Int): ApiResult<FeedPagingResponse>

    @s18("getFeedRecommend")
    suspend fun getFeedRecommend(@azg("page") page: Int): ApiResult<FeedPagingResponse>

    @s18("getCelebrityProducts")
    suspend fun getCelebrityProducts(): ApiResult<CelebrityProducts>

    @s18("getOpeningClosets")
    suspend fun getOpeningClosets(): ApiResult<OpeningClosetResponse>
}
