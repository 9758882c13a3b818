/*
 * Holds one page of UserProductPhoto items read from "data" plus a nullable "next_page_url";
 * @JsonClass has Moshi generate its adapter.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.profile.UserProductPhoto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProductPhotoPagingResponse(
    @Json(name = "data")
    override val items: List<UserProductPhoto>,
    @Json(name = "next_page_url")
    override val nextPage: String?
) : PagingResponse<UserProductPhoto>
