package unnamed

import com.ralverex.popchillapp.data.models.analysis.ItemListContext
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import com.ralverex.popchillapp.ui.search.products.views.SearchProductResultsFragment

class SearchResultClickListener(val fragment: SearchProductResultsFragment) : Function1<UserProductDisplay, Unit> {
    override fun invoke(product: UserProductDisplay) {
        // The same list id and name are sent to analytics and to both navigation actions.
        val listContext = ItemListContext(
            id = "search_result_products",
            name = "搜尋結果商品列表"
        )

        ItemListContent.trackSelectItem(
            listContext,
            product.no,
            product.title,
            product.currency,
            8
        )

        // Products with a video open the scored products feed, others the product detail page
        if (product.video != null) {
            // Built from the search item: a missing price becomes 0, a missing currency TWD, and a
            // null isSaved false.
            val scoredProduct = ScoredProduct(
                no = product.productNoString,
                title = product.title,
                price = product.price ?: 0,
                brandName = product.brandName,
                id = null,
                priceStr = null,
                disabled = true,
                discountPriceStr = null,
                videoUrl = product.video,
                images = listOf(product.thumbnailUrl),
                currency = product.currency ?: "TWD",
                couponTag = product.couponTag,
                isSaved = product.isSaved == true
            )
            val navController = fragment.findNavController()
            // The feed receives the whole scored product, with "search" as source and the list
            // context.
            val action = ActionGlobalToScoredProducts(
                null,
                scoredProduct,
                "search",
                listContext.id,
                listContext.name
            )
            navController.navigateSafely(action)
        } else {
            val navController = fragment.findNavController()
            // Only the product number identifies the item; the other fixed arguments are the same
            // for every search click.
            val action = ActionGlobalToProductDetail(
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
