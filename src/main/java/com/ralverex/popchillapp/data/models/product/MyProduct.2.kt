package com.ralverex.popchillapp.data.models.product

import unnamed.formatWholeWithLabel

/**
 * isSaved comes from the argument, which defaults to false, not from this product. Remove is shown
 * only for a "selling" product with no mask, and status strings must match exactly.
 */
fun MyProduct.toMyProductDisplay(isSaved: Boolean? = false): MyProductDisplay {
  return MyProductDisplay(
      no = no,
      customSku = customSku,
      status = status,
      price = formatWholeWithLabel(price, currency),
      title = title,
      brandName = brandName,
      originalPrice = originalPrice?.let { formatWholeWithLabel(it, currency) },
      tags = tags,
      thumbnailUrl = thumbnailUrl,
      maskText = maskText,
      isSaved = isSaved,
      idText = no.toString(),
      hasMask = hasMask,
      viewCounts = views,
      savedCounts = savedCount.toString(),
      createDate = createDate.toString(),
      isSoldOut = status == "sold_out",
      isStopSelling = status == "stop_selling",
      isPinned = isPinned,
      pinCountDown = pinCountDown,
      showRemove = mask == null && status == "selling",
      isFeaturedProduct = isFeaturedProduct,
      video = video,
      showHasVideo = showHasVideo()
  )
}
