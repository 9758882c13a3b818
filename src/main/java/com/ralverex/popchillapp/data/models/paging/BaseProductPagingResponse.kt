/*
 * Holds one page of products read from JSON: items come from data and nextPage from next_page_url,
 * which is the only nullable field.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.product.BaseProduct
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseProductPagingResponse(
    @Json(name = "data") override val items: List<BaseProduct>,
    @Json(name = "next_page_url") override val nextPage: String?
) : PagingResponse<BaseProduct>
