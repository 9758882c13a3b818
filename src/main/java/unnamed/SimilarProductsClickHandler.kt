/*
 * Turns a clicked item ID into a Long and reports it with a fixed similar_products list context; a
 * null or non-Number item throws.
 */
package unnamed

import com.ralverex.popchillapp.data.models.analysis.ItemListContext

class SimilarProductsClickHandler(
    val onItemClicked: (itemId: Long, context: ItemListContext) -> Unit
) : (Any?) -> Unit {
    
    override fun invoke(item: Any?) {
        val itemId = (item as Number).toLong()
        val itemListContext = ItemListContext(
            "similar_products",
            "相似商品列表"
        )

        // 通过回调通知
        onItemClicked.invoke(itemId, itemListContext)
    }
}
