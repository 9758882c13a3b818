/*
 * Walks sections in order and, for each one, passes keyed content lambdas to fsa methods on the
 * given scope. A section whose component is "product_list" and whose url maps to an entry in
 * pagedProducts gets an optional title and a grid with two products per row. It also gets a
 * loading or error entry for the refresh state, an empty entry, and a shimmer while more items are
 * appended. A product_list without such an entry gets MissingProductListContent instead. Every
 * other section becomes one SectionContent carrying all the click callbacks, and a spacer follows
 * each section except the last.
 */
package unnamed

import com.ralverex.popchillapp.data.models.home.Section

class SectionsRenderer(
    val sections: List<Section>,
    val onProductClick: (Any?, Any?) -> Unit,
    val productStates: Map<*, *>,
    val interactive: Boolean,
    val pagedProducts: Map<String, PagedItems<*>>,
    val productListCallback: SectionCallback,
    val onBannerClick: (Any?, Any?) -> Unit,
    val onCategoryClick: (Any?, Any?) -> Unit,
    val onBrandClick: (Any?, Any?) -> Unit,
    val onCollectionClick: (Any?, Any?) -> Unit,
    val sectionCallback: SectionCallback,
    val onUserClick: (Any?, Any?) -> Unit,
    val onShopClick: (Any?, Any?) -> Unit,
    val onTagClick: (Any?, Any?) -> Unit,
    val onLinkClick: (Any?, Any?) -> Unit,
    val seenSections: Set<*>,
) : (fsa) -> Unit {


    override fun invoke(scope: fsa) {
        val lastIndex = sections.lastIndex
        sections.forEachIndexed { index, section ->
            if (section.component == "product_list") {
                val url = section.url
                // A null url and a url absent from pagedProducts both fall to the missing-content
                // branch.
                val productSource = if (url != null) pagedProducts[url] else null

                if (productSource != null) {
                    val title = section.title
                    // Binds productListCallback to this section's index for the grid rows.
                    val indexedCallback = SectionIndexedCallback(productListCallback, index)
                    // One full-width background modifier is shared by the title, rows, load-state
                    // and shimmer content.
                    val modifier = BackgroundModifiers.background(
                        SizeModifiers.fillWidth(UiModifier, 1.0F),
                        ColorValues.backgroundColor,
                        Shapes.defaultShape
                    )
                    // Null or empty titles add no title entry.
                    if (title != null && title.length != 0) {
                        val titleContent = ProductListTitleContent(modifier, title)
                        fsa.b(scope, "product_list_title", di3(-167472190, true, titleContent), 2)
                    }

                    // Two products per row
                    val rowCount = (productSource.itemCount() + 1) / 2
                    // rowCount rounds up: 5 items give (5+1)/2 = 3 rows, the last holding one
                    // product, and 0 items give 0 rows.
                    val rowKey = PagedItemsLambda(productSource, 1)
                    val rowContent = ProductGridRowContent(
                        productSource, modifier, productStates, interactive, indexedCallback, onProductClick
                    )
                    fsa.f(scope, rowCount, rowKey, di3(1863558420, true, rowContent), 4)

                    // Refresh is read once for this choice; Loading and Failed exclude each other,
                    // and any other state adds nothing here.
                    val refresh = productSource.loadStates().refresh
                    if (refresh is LoadStateHolder.Loading) {
                        val loadingContent = ProductListLoadingContent(modifier)
                        fsa.b(scope, null, di3(-927087995, true, loadingContent), 3)
                    } else if (refresh is LoadStateHolder.Failed) {
                        val errorContent = ProductListErrorContent(modifier, productSource)
                        fsa.b(scope, null, di3(1035046652, true, errorContent), 3)
                    }

                    // The empty content appears only when refresh is Idle, so a list that is still
                    // loading or has failed never shows it as well.
                    if (productSource.loadStates().refresh is LoadStateHolder.Idle && productSource.itemCount() == 0) {
                        fsa.b(scope, null, ProductListSingletons.emptyContent, 3)
                    }

                    // Append loading is checked independently of refresh, adding the shimmer after
                    // the rows.
                    if (productSource.loadStates().append is LoadStateHolder.Loading) {
                        val shimmerContent = ProductListAppendShimmerContent(modifier)
                        fsa.b(scope, "product_list_append_shimmer", di3(-237876150, true, shimmerContent), 2)
                    }
                } else {
                    val missingContent = MissingProductListContent(section)
                    fsa.b(scope, null, di3(-1706476564, true, missingContent), 3)
                }
            } else {
                val sectionContent = SectionContent(
                    section, index, onBannerClick, onCategoryClick, onBrandClick, onCollectionClick,
                    sectionCallback, onProductClick, onUserClick, onShopClick, onTagClick, onLinkClick,
                    seenSections, interactive
                )
                // Keys depend on position, so the same section at another index gets a different
                // key.
                fsa.b(scope, "section_$index", di3(1536729617, true, sectionContent), 2)
            }

            // With 3 sections, spacers follow indexes 0 and 1 only; an empty list adds nothing
            // because forEachIndexed never runs.
            if (index < lastIndex) {
                val spacingContent = SectionSpacingContent(section)
                fsa.b(scope, "section_spacing_$index", di3(1412278251, true, spacingContent), 2)
            }
        }
    }
}
