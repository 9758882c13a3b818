/*
 * Returns a new home-tab UI state in which one product's saved flag is set. The flag changes in
 * every section's recently viewed list and is also recorded in savedOverrides under the product
 * number.
 */
package unnamed

import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.data.models.product.UserProduct

internal class SectionSavedStateUpdater(
    private val productNo: Long,
    private val saved: Boolean,
) : (HomeTabUiState) -> HomeTabUiState {
    override fun invoke(it: HomeTabUiState): HomeTabUiState {
        val updatedSections = it.sections.map { section: Section ->
            section.copy(recentViewedProducts = section.recentViewedProducts?.map { product: UserProduct ->
                if (product.no == productNo) product.copy().also { copied -> copied.isSaved = saved } else product
            })
        }
        return it.copy(
            sections = updatedSections,
            savedOverrides = it.savedOverrides + (productNo to saved),
        )
    }
}
