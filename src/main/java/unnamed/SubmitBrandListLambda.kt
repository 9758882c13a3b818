/*
 * Builds adapter rows for the brand list and submits them on the main dispatcher. The rows are an
 * optional header, one row per brand, and a footer when the search query matches nothing.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.BrandDisplay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitBrandListLambda(
    private val brand: BrandDisplay?,
    private val brands: List<BrandDisplay>,
    private val query: String?,
    private val adapter: BrandAdapter
) {

    suspend fun invoke() {
        val items = ArrayList<BrandAdapter.ListItem>()

        if (brand != null) items.add(BrandAdapter.ListItem.HeaderItem(brand))

        // This mutates the shared brand objects. isShowAlias is reset only when a query is given,
        // so with a blank query the flags from an earlier call remain.
        brands.forEach {
            if (!query.isNullOrBlank()) {
                it.isShowAlias = it.alias?.contains(query, true) == true
            }
        }

        // Brands whose id is Int.MIN_VALUE get no row, but they still count in the footer check
        // below.
        brands.filter { it.id != Int.MIN_VALUE }.map { BrandAdapter.ListItem.BrandItem(it) }
            .run { items.addAll(this) }

        // The footer is added only when no brand's name equals the query ignoring case and no
        // brand has a matching alias. For example, query "nik" against alias "Nike" suppresses it.
        val brand = !query.isNullOrBlank()
                && brands.firstOrNull { it.name.equals(query, true) || it.isShowAlias } == null

        if (brand) items.add(BrandAdapter.ListItem.FooterItem(query!!))

        // Submission switches to Main because the rows may be built off the main thread.
        withContext(Dispatchers.Main) {
            ApplyBrandsLambda(adapter, items).invoke()
        }
    }
}
