/*
 * Declares two Retrofit GET calls as suspend functions returning ApiResult wrappers. Each path
 * placeholder is filled from its annotated parameter, and the relative path resolves against the
 * base URL.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.explore.ExploreItem
import com.ralverex.popchillapp.data.models.product.list.TypeInfo
import retrofit2.http.GET
import retrofit2.http.Path

interface ExploreService {
  @GET("getCategories/{id}")
  suspend fun getCategories(@Path("id") id: Long): ApiResult<List<ExploreItem>>

  @GET("getTypeInfo/{type}/{id}")
  suspend fun getTypeInfo(
    @Path("type") listType: String,
    @Path("id") id: Long
  ): ApiResult<TypeInfo>
}
