/*
 * Click callback whose meaning depends on kind. For kind 0, it takes a SavedFragment and a
 * UserProductDisplay, logs an analytics click when a user id is set, and navigates to a video view
 * or to product detail. For any other kind, it maps a filter chip key to a FilterType and passes
 * it to the target callback. A target or argument of the wrong type fails at its cast with a
 * ClassCastException.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import com.ralverex.popchillapp.ui.feeds.SavedFragment

// kind 0: a saved item was clicked; any other kind: a filter chip was selected
class SavedItemClickHandler(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as SavedFragment
                val item = arg as UserProductDisplay
                // The analytics click is logged only when the user id is set.
                if (fragment.viewModel.userRepository.userId.value != null) {
                    Analytics.logClickedItem(
                        fragment.id.toString(),
                        "\u6536\u85cf\u5546\u54c1\u5217\u8868",
                        item.productNoString,
                    )
                }

                // A product with a video opens through ScoredProductsDirection, with a
                // ScoredProduct built from the display fields; a product without one opens the
                // detail screen.
                if (item.video != null) {
                    val productNo = item.productNoString
                    val title = item.title
                    // A missing price becomes 0 and a missing currency becomes "TWD"; a null
                    // isSaved counts as false.
                    val price = item.price ?: 0
                    val brand = item.brandName
                    val video = item.video

                    // The ScoredProduct takes a list of thumbnails, so the single thumbnail URL is
                    // wrapped in a one-item list.
                    val thumbnailUrl = listOf(item.thumbnailUrl)
                    val currency = item.currency ?: "TWD"
                    val couponTag = item.couponTag
                    val isSaved = item.isSaved == true

                    val scoredProduct = ScoredProduct(
                        productNo,
                        title,
                        price,
                        brand,
                        null,
                        null,
                        true,
                        null,
                        video,
                        thumbnailUrl,
                        currency,
                        couponTag,
                        isSaved
                    )

                    val action = ScoredProductsDirection(null, scoredProduct, null, null, null)
                    NavigationUtils.navigateSafely(up7.a(fragment), action)
                } else {
                    val navController = up7.a(fragment)
                    val productNo = item.no
                    // Only the product number comes from the item; the other detail arguments are
                    // fixed values.
                    val action = ProductDetailDirection(productNo, "", -1L, null, "other", null, null)
                    NavigationUtils.navigateSafely(navController, action)
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val onFilterSelected = target as (FilterType) -> Unit
                val chip = arg as FilterChip
                // An unrecognised chip key returns early, so the callback is not called.
                val filterType = when (chip.key) {
                    "coupon" -> FilterType.COUPON
                    "region" -> FilterType.REGION
                    "category" -> FilterType.CATEGORY
                    "brand" -> FilterType.BRAND
                    "price" -> FilterType.PRICE
                    else -> return
                }
                onFilterSelected(filterType)
            }
        }
    }
}
