package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.home.ClosetPromote
import com.ralverex.popchillapp.data.models.home.Sections
import com.ralverex.popchillapp.data.models.home.SectionEvent
import com.ralverex.popchillapp.data.models.home.TabConfig
import com.ralverex.popchillapp.data.models.paging.BaseProductPagingResponse
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit interface that AppDependencies builds; its calls are declared as their callers come in.
 */
interface HomeApi {

    /** The home tabs, each with the endpoint that serves its sections. */
    @GET("getHomepageTabConfig")
    suspend fun getHomepageTabConfig(): ApiResult<List<TabConfig>>

    /** A tab's sections, from the endpoint that its [TabConfig] names. */
    @GET
    suspend fun getConfig(@Url url: String): ApiResult<Sections>

    /** A campaign section's event (its title, "more" link and campaigns), from the section's endpoint. */
    @GET
    suspend fun getSectionEvent(@Url url: String): ApiResult<SectionEvent>

    /** A closet_promote section's promoted closet (its seller, title and products), from the section's endpoint. */
    @GET
    suspend fun getClosetPromote(@Url url: String): ApiResult<ClosetPromote>

    /** A product row section's products, from the section's endpoint. */
    @GET
    suspend fun getSectionProducts(@Url url: String): ApiResult<BaseProductPagingResponse>

    /** A page of the products ranked by their score, the signed-in user's saved ones marked. */
    @GET("getScoredProducts")
    suspend fun getScoredProducts(@Query("page") page: Int, @Query("limit") limit: Int): ApiResult<List<ScoredProduct>>
}
