/*
 * Sets isSaved from whether the product's number appears in savedProductNos and removes the first
 * matching number when found. A null list always leaves isSaved false.
 */
package unnamed

import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct

class SearchProductSaveContinuation(
    val savedProductNos: MutableList<Long>?
) : suspend (SearchResultProduct) -> Unit {
    override suspend fun invoke(product: SearchResultProduct) {
        val isSaved = savedProductNos?.contains(product.productNo) ?: false
        if (isSaved) {
            savedProductNos?.remove(product.productNo)
        }
        product.isSaved = isSaved
    }
}
