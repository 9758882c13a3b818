/*
 * Shape of one paged response: its items and an optional next-page value.
 */
package com.ralverex.popchillapp.data.models.paging

interface PagingResponse<T> {
    val items: List<T>
    val nextPage: String?
}
