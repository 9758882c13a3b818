/*
 * A tier campaign product for display, holding both a price number with its currency and a
 * ready-made price string.
 */
package unnamed

data class TierCampaignProductUi(val no: Long, val title: String, val brandName: String, val priceDisplay: String, val imageUrl: String, val price: Int, val currency: String)
