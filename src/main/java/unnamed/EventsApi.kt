/*
 * Retrofit service that POSTs a MetaBody to the relative path "events" and sends the access token
 * as a query parameter.
 */
package unnamed

import com.ralverex.popchillapp.data.models.meta.ApiResult
import com.ralverex.popchillapp.data.models.meta.MetaBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface EventsApi {
    @POST("events")
    suspend fun postEvents(
        @Query("access_token") accessToken: String,
        @Body metaBody: MetaBody,
    ): ApiResult
}
