/*
 * Holds one page of UserProduct items read from "data" plus a nullable "next_page_url"; @JsonClass
 * has Moshi generate its adapter.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.product.UserProduct
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProductPagingResponse(
    @Json(name = "data")
    override val items: List<UserProduct>,
    @Json(name = "next_page_url")
    override val nextPage: String?
) : PagingResponse<UserProduct>
