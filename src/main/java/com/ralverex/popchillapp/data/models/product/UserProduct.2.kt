package com.ralverex.popchillapp.data.models.product

import unnamed.FormatUtils

// Extension function to convert UserProduct to UserProductDisplay
fun UserProduct.toUserProductDisplay(isSaved: Boolean? = false): UserProductDisplay {
    // isSoldOut is true only for the exact status "sold_out"; both price strings are formatted
    // with the product currency, while rawPrice and currency keep the unformatted values.
    return UserProductDisplay(
        id = id,
        no = no,
        status = status,
        imageUrl = thumbnailUrl,
        isSoldOut = status == "sold_out",
        title = title,
        brandName = brandName,
        tags = tags,
        price = FormatUtils.formatIntWithLabel(price, currency),
        originalPrice = originalPrice?.let { price -> FormatUtils.formatIntWithLabel(price, currency) },
        isSaved = isSaved,
        no_un = no.toString(),
        priceReduction = priceReduction,
        sellerBadge = sellerBadge,
        recommendationVersion = recommendationVersion,
        imageTagTopLeft = imageTagTopLeft,
        couponTag = couponTag,
        video = video,
        rawPrice = price,
        currency = currency,
    )
}
