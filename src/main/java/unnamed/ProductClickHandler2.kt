/*
 * Handles a tap on a product in a list: it logs a click event labelled with the list's context,
 * then navigates. Saved lists open product detail by number; every other list opens a
 * scored-product screen built from the display fields.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.ProductListConfig
import com.ralverex.popchillapp.data.models.product.ProductListType
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import com.ralverex.popchillapp.ui.productlist.views.ProductListComposeFragment
import androidx.navigation.fragment.findNavController

/**
 * 商品列表點擊：記錄點擊事件並導向對應的商品頁。
 */
class ProductClickHandler2(
    private val config: ProductListConfig,
    private val fragment: ProductListComposeFragment
) : (UserProductDisplay) -> Unit {
    override fun invoke(userProduct: UserProductDisplay) {
        // The list id and name come from the config type, and they are reused for both the
        // analytics event and the navigation arguments.
        val ctx = ProductListConfigMapper.contextFor(config.type)
        Analytics.logClickedItem(
            listId = ctx.id,
            listName = ctx.name,
            itemId = userProduct.no.toString(),
            itemName = userProduct.title,
            currency = userProduct.currency
        )
        // The branch uses the fragment's freshly built config, not the config stored in this
        // handler.
        if (fragment.buildListConfig().type == ProductListType.SAVED) {
            fragment.findNavController().navigateSafely(
                ToProductDetailDirection(
                    userProduct.no,
                    "",
                    -1L,
                    null,
                    "other",
                    ctx.id,
                    ctx.name
                )
            )
        } else {
            // Missing values get defaults: price becomes 0, currency becomes "TWD", and an isSaved
            // of null counts as not saved.
            fragment.findNavController().navigateSafely(
                ToScoredProductDirection(
                    null,
                    ScoredProduct(
                        userProduct.productNoString,
                        userProduct.title,
                        userProduct.price ?: 0,
                        userProduct.brandName,
                        null,
                        null,
                        true,
                        null,
                        userProduct.video,
                        listOf(userProduct.thumbnailUrl),
                        userProduct.currency ?: "TWD",
                        userProduct.couponTag,
                        userProduct.isSaved == true
                    ),
                    null,
                    ctx.id,
                    ctx.name
                )
            )
        }
    }
}
