/*
 * Maps a search result product to a UserProductDisplay using positional arguments, so their order
 * must match that constructor's parameters.
 */
package com.ralverex.popchillapp.data.models.search.product

import com.ralverex.popchillapp.data.models.product.UserProductDisplay

fun SearchResultProduct.toUserProductDisplay(): UserProductDisplay {
    // Most fields pass straight through, but isSelling is inverted, productNo is also sent as a
    // string, and one slot gets null.
    return UserProductDisplay(
        itemId,
        productNo,
        status,
        imageUrl,
        !isSelling,
        title,
        brandName,
        tags,
        priceDisplay,
        originalPriceDisplay,
        isSaved,
        productNo.toString(),
        priceReduction,
        sellerBadge,
        null,
        imageTagTopLeft,
        couponTag,
        video,
        price,
        currency
    )
}
