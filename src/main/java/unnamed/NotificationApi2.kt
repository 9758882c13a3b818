package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.notifications.list.NotificationPagingResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The notification list, one page at a time; type is the tab key ("all" or "order").
 */
interface NotificationApi2 {
    @GET("getNotificationList")
    suspend fun getNotifications(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResult<NotificationPagingResponse>
}
