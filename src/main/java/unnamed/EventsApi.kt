package unnamed

import com.ralverex.popchillapp.data.models.meta.ApiResult
import com.ralverex.popchillapp.data.models.meta.MetaBody

interface EventsApi {
    /**
     * The token travels in the query string and the events in the body.
     */
    @PostEndpoint("events")
    suspend fun postEvents(
        @QueryValue("access_token") accessToken: String,
        @BodyPayload metaBody: MetaBody,
    ): ApiResult
}
