package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json

/** A collection (an event's selection of products): its title and its products. */
data class EventProducts(
    @Json(name = "title") val title: String?,
    @Json(name = "products") val products: List<UserProduct>,
)
