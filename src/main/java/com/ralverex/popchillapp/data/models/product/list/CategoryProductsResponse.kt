/*
 * Holds one page of a category's product list as Moshi reads it from JSON. Through PagingResponse
 * it gives paging code the page's products as items and the next-page link as nextPage.
 */
package com.ralverex.popchillapp.data.models.product.list

import com.ralverex.popchillapp.data.models.paging.PagingResponse
import com.ralverex.popchillapp.data.models.product.UserProduct
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both nextPage and nextPageUrl are bound to "next_page_url", so the adapter fills them with the
 * same value. perPage is typed as text, and from and to may be null.
 */
@JsonClass(generateAdapter = true)
data class CategoryProductsResponse (
    @Json(name = "current_page")
    val currentPage: Int,
    @Json(name = "data")
    override val items: List<UserProduct>,
    @Json(name = "next_page_url")
    override val nextPage: String?,
    @Json(name = "first_page_url")
    val firstPageUrl: String,
    @Json(name = "from")
    val from: Int?,
    @Json(name = "last_page")
    val lastPage: Int,
    @Json(name = "last_page_url")
    val lastPageUrl: String,
    @Json(name = "links")
    val links: List<Link>,
    @Json(name = "next_page_url")
    val nextPageUrl: String?,
    @Json(name = "path")
    val path: String,
    @Json(name = "per_page")
    val perPage: String,
    @Json(name = "per_page_url")
    val perPageUrl: String?,
    @Json(name = "to")
    val to: Int?,
    @Json(name = "total")
    val total: Int
) : PagingResponse<UserProduct>
