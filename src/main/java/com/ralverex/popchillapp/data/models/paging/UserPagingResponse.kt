/*
 * Holds one page of users decoded from JSON: the list under "data" and the next page URL, which
 * the paging source treats as the end when it is null.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.profile.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPagingResponse constructor(

    @Json(name = "data")
    override val items: List<User>,

    @Json(name = "next_page_url")
    override val nextPage: String?

) : PagingResponse<User>
