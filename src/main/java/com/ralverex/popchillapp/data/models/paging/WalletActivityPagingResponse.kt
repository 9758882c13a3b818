/*
 * Holds one page of wallet activity read from JSON, where "data" fills items and "next_page_url"
 * fills nextPage.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.wallet.WalletActivity
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class WalletActivityPagingResponse(
    @Json(name = "data")
    override val items: List<WalletActivity>,

    @Json(name = "next_page_url")
    override val nextPage: String?
) : PagingResponse<WalletActivity>
