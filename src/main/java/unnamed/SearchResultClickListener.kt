/*
 * Handles a click on a search result product. It logs the click to analytics under a fixed list
 * context, then navigates to the scored product feed or to the product detail page.
 */
package unnamed

import com.ralverex.popchillapp.data.models.analysis.ItemListContext
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import com.ralverex.popchillapp.ui.search.products.views.SearchProductResultsFragment
import androidx.navigation.fragment.findNavController
import directions.ActionToProductDetail

class SearchResultClickListener(val fragment: SearchProductResultsFragment) : Function1<UserProductDisplay, Unit> {
    override fun invoke(product: UserProductDisplay) {
        // The same id and name label the analytics event and both navigation actions.
        val listContext = ItemListContext(
            id = "search_result_products",
            name = "搜尋結果商品列表"
        )

        // Currency may be null here, while the scored product below falls back to TWD.
        Analytics.logClickedItem(
            listContext.id,
            listContext.name,
            product.productNoString,
            product.title,
            currency = product.currency
        )

        // Products with a video open the scored products feed, others the product detail page
        if (product.video != null) {
            // A null price becomes 0, a null isSaved counts as false, and the only image is the
            // thumbnail.
            val scoredProduct = ScoredProduct(
                no = product.productNoString,
                title = product.title,
                price = product.price ?: 0,
                brandName = product.brandName,
                score = null,
                totalWeight = null,
                hasVideo = true,
                sourcesList = null,
                video = product.video,
                imageUrls = listOf(product.thumbnailUrl),
                currency = product.currency ?: "TWD",
                couponTag = product.couponTag,
                isSaved = product.isSaved == true
            )
            val navController = fragment.findNavController()
            // The first argument is null; the scored product, the search source and the list
            // context follow.
            val action = ToScoredProductDirection(
                null,
                scoredProduct,
                "search",
                listContext.id,
                listContext.name
            )
            navController.navigateSafely(action)
        } else {
            val navController = fragment.findNavController()
            // Detail navigation passes product.no, not productNoString, plus fixed values and the
            // same search source and list context.
            val action = ActionToProductDetail(
                product.no,
                "",
                -1L,
                null,
                "search",
                listContext.id,
                listContext.name
            )
            navController.navigateSafely(action)
        }
    }
}
