/*
 * Holds one product parsed by a generated Moshi adapter from snake_case JSON keys and derives
 * display values from it: mask state and text from the video status, a shortened view count, and a
 * video flag. The extension below gathers these, with currency-labelled prices, into a
 * MyProductDisplay. Absent currency and locale keys fall back to "TWD" and "zh-TW".
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import unnamed.formatIntWithLabel

@JsonClass(generateAdapter = true)
data class MyProduct(
    @Json(name = "product_no")
    val no: Long,
    @Json(name = "custom_sku")
    val customSku: String?,
    @Json(name = "status")
    val status: String,
    @Json(name = "price")
    val price: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "brand_name")
    val brandName: String?,
    @Json(name = "original_price")
    val originalPrice: Int?,
    @Json(name = "currency")
    val currency: String? = "TWD",
    @Json(name = "locale")
    val locale: String? = "zh-TW",
    @Json(name = "tag")
    val tags: List<String>?,
    @Json(name = "image")
    val thumbnailUrl: String,
    @Json(name = "mask")
    val mask: String?,
    @Json(name = "view_count")
    val viewCount: Int,
    @Json(name = "saved_count")
    val savedCount: Int,
    @Json(name = "create_date")
    val createDate: Int,
    @Json(name = "is_pinned")
    val isPinned: Boolean,
    @Json(name = "pin_count_down")
    val pinCountDown: String?,
    @Json(name = "is_featured_product")
    val isFeaturedProduct: Boolean,
    @Json(name = "video")
    val video: VideoObject?,
){
    /**
     * Kept outside the constructor. toMyProductDisplay ignores this field and uses its own isSaved
     * argument.
     */
    var isSaved: Boolean = false

    // A video still uploading (-1) or whose upload failed (0) always shows a mask
    val hasMask: Boolean
        get() {
            return video?.status?.let {
                when(it){
                    0 -> true
                    -1 -> true
                    else -> mask != null
                }
            } ?: run { mask != null }
        }

    /**
     * A video status of 0 or -1 replaces the mask with a fixed two-line label, and any other
     * status returns mask. A null video or a null status also returns mask, so the result is null
     * only when mask is.
     */
    fun getMaskText() : String? {
        return video?.status?.let {
            when(it){
                0 -> "影片\n上傳失敗"
                -1 -> "影片\n上傳中"
                else -> mask
            }
        } ?:  mask
    }

    /**
     * Counts above 1000 are scaled to one decimal, so 1500 gives "1.5K" and 2000 gives "2.0K".
     * Exactly 1000 is not above 1000 but divides evenly, so it gives "1K". Counts from 0 to 999
     * are returned unchanged.
     */
    fun getViews() : String {
        fun Float.format(fractionDigits: Int) = "%.${fractionDigits}f".format(this)

        return if(viewCount > 1000)
            (viewCount / 1000.0f).format(1) + "K"
        else if (viewCount != 0 && viewCount % 1000 == 0)
             (viewCount / 1000).toString() + "K"
        else {
            viewCount.toString()
        }
    }

    /**
     * A null video or a null status compares unequal to 1, so the result is false.
     */
    fun showHasVideo() : Boolean{
        return video?.status == 1
    }
}

/**
 * isSaved comes from the argument, which defaults to false, not from this product. showMore is set
 * only for a "selling" product with no mask, and status strings must match exactly.
 */
fun MyProduct.toMyProductDisplay(isSaved: Boolean? = false): MyProductDisplay {
  // mask takes the video-aware text from getMaskText. showMore still tests the raw mask field, so
  // a product with an uploading video can show both a mask and showMore.
  return MyProductDisplay(
      no = no,
      customSku = customSku,
      status = status,
      priceDisplay = formatIntWithLabel(price, currency),
      title = title,
      brandName = brandName,
      originalPriceDisplay = originalPrice?.let { formatIntWithLabel(it, currency) },
      tags = tags,
      thumbnailUrl = thumbnailUrl,
      mask = getMaskText(),
      isSaved = isSaved,
      productNoString = no.toString(),
      hasMask = hasMask,
      views = getViews(),
      savedCount = savedCount.toString(),
      createDate = createDate.toString(),
      isSoldOut = status == "sold_out",
      isStopSelling = status == "stop_selling",
      isPinned = isPinned,
      pinCountDown = pinCountDown,
      showMore = mask == null && status == "selling",
      isFeaturedProduct = isFeaturedProduct,
      video = video,
      showHasVideo = showHasVideo()
  )
}
