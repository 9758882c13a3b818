/*
 * Draws one page of the home tab pager. It looks up the TabConfig for the page index and, if one
 * is found, draws that tab's sections; otherwise it draws an empty full-size box. Each event
 * handler passed to the sections is kept in the composer's slots through remembered, so a handler
 * is rebuilt only when the callback it wraps or the tab config it captures changes. Most handlers
 * forward to onItemClick, while tab selection goes to onTabSelected and the last forwarder goes to
 * listener.
 */
package unnamed

import kotlin.jvm.functions.Function4
import androidx.compose.runtime.Composer
import com.ralverex.popchillapp.data.models.analysis.ItemListContext
import com.ralverex.popchillapp.data.models.home.TabConfig

/**
 * tabStates is keyed by TabConfig.enName, and selectedEnName is compared with that same field to
 * mark the current tab.
 */
class HomeTabsContent(
    val tabs: List<TabConfig>,
    val tabStates: Map<String, HomeTabUiState>,
    val selectedEnName: String,
    val selectedIndex: Int,
    val onItemClick: (Any) -> Unit,
    val onTabSelected: (Int) -> Unit,
    val listener: TriFunction
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * page must be an Int and composerValue the active Composer, or the casts throw.
     */
    override fun invoke(scope: Any?, page: Any?, composerValue: Any?, changed: Any?): Any? {
        val index = page as Int
        val composer = composerValue as Composer
        // getOrNull sends an index past the end of tabs to the empty branch instead of throwing,
        // so page 3 with three tabs draws the empty box.
        val tabConfig = tabs.getOrNull(index)
        if (tabConfig != null) {
            // The two branches open replace groups with different keys, so Compose replaces the
            // content when a page switches between them.
            composer.startReplaceGroup(-1514690763)
            val listContext = ItemListContext(
                ProductListConfigMapper.appendSegment("home_page", tabConfig.enName),
                "首頁新發現商品列表"
            )
            // A tab with no entry in tabStates passes a null state on to the sections.
            val tabState = tabStates[tabConfig.enName]
            val isSelected = selectedEnName == tabConfig.enName
            // changedInstance compares onItemClick by identity, so a new lambda from the caller
            // rebuilds the handler. The remembered calls must keep this order, because each one
            // reads the next slot.
            val refresh = composer.remembered(composer.changedInstance(onItemClick)) {
                HomeTabRefreshHandler(onItemClick)
            }
            val productClick = composer.remembered(composer.changedInstance(onItemClick)) {
                HomeProductClickHandler(onItemClick)
            }
            val productLike = composer.remembered(composer.changedInstance(onItemClick)) {
                HomeProductLikeHandler(onItemClick)
            }
            val productImpression = composer.remembered(composer.changedInstance(onItemClick)) {
                HomeProductImpressionHandler(onItemClick)
            }
            val bannerClick = composer.remembered(composer.changedInstance(onItemClick)) {
                HomeBannerClickHandler(onItemClick, 0)
            }
            val bannerImpression = composer.remembered(composer.changedInstance(onItemClick)) {
                HomeBannerImpressionHandler(onItemClick)
            }
            val collectionItemClick = composer.remembered(composer.changedInstance(onItemClick)) {
                HomeCollectionItemClickHandler(onItemClick)
            }
            val collectionClick = composer.remembered(composer.changedInstance(onItemClick)) {
                HomeCollectionClickHandler(onItemClick)
            }
            val sellerClick = composer.remembered(composer.changedInstance(onItemClick)) {
                HomeSellerClickHandler(onItemClick, 0)
            }
            val sellerFollow = composer.remembered(composer.changedInstance(onItemClick)) {
                PairEventForwarder(onItemClick, 1)
            }
            val flashSaleClick = composer.remembered(composer.changedInstance(onItemClick)) {
                HomeFlashSaleClickHandler(onItemClick)
            }
            val flashSaleImpression = composer.remembered(composer.changedInstance(onItemClick)) {
                HomeFlashSaleImpressionHandler(onItemClick)
            }
            // Using or instead of || runs both changed checks every time, which keeps the
            // composer's recorded inputs in step. The handler is rebuilt when either input
            // differs.
            val seeMore = composer.remembered(
                composer.changedInstance(onItemClick) or composer.changed(tabConfig)
            ) {
                HomeTabSeeMoreHandler(onItemClick, tabConfig)
            }
            val scrollToTop = composer.remembered(
                composer.changedInstance(onItemClick) or composer.changed(tabConfig)
            ) {
                HomeTabScrollHandler(onItemClick, tabConfig)
            }
            val tabSelect = composer.remembered(composer.changedInstance(onTabSelected)) {
                HomeTabSelectForwarder(onTabSelected, 0)
            }
            val listenerForward = composer.remembered(
                composer.changedInstance(listener) or composer.changed(tabConfig)
            ) {
                HomeTabListenerForwarder(listener, tabConfig)
            }
            HomeSectionComposables.HomeSections(
                tabState, isSelected, selectedIndex, refresh, productClick, productLike, productImpression,
                bannerClick, bannerImpression, collectionItemClick, collectionClick, sellerClick, sellerFollow,
                flashSaleClick, flashSaleImpression, seeMore, scrollToTop, false, tabSelect, listenerForward,
                listContext, composer, 0, 0, 131072
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1512042340)
            EmptyBox.render(SizeModifiers.fillMaxSize, composer, 6)
            composer.endReplaceGroup()
        }

        return Unit
    }
}

/**
 * Returns the value stored in the composer's current slot, creating and storing a new one
 * when [invalid] is true or the slot is still empty.
 */
private inline fun <T> Composer.remembered(invalid: Boolean, create: () -> T): T {
    var value = rememberedValue()
    // Composer.Empty marks a slot that was never written, so the first composition always creates
    // the value.
    if (invalid || value === Composer.Empty) {
        value = create()
        updateRememberedValue(value)
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}
