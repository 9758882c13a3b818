package unnamed

import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.data.models.home.TabConfig
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import kotlinx.coroutines.Dispatchers

/**
 * The home's data: its tabs and each tab's sections (banners, campaigns, product lists) from the
 * home API.
 */
class HomeRepository(val homeApi: HomeApi) {

    /** The home tabs, or null when they could not be loaded. */
    suspend fun getTabConfigs(): List<TabConfig>? =
        (getHomepageTabConfig() as? ApiOutcome.Success)?.data

    /** Page [page] of the scored products, [limit] a page. */
    suspend fun getScoredProducts(page: Int, limit: Int): ApiOutcome<List<ScoredProduct>> =
        apiResult(Dispatchers.IO) { ApiOutcome.Success(homeApi.getScoredProducts(page, limit).data) }

    /**
     * Fills [section] from its own endpoint: a campaign section's event, a product row's products.
     * A section without an endpoint, of another kind, or whose call fails stays as it is.
     */
    suspend fun loadSectionContent(section: Section) {
        val url = section.url ?: return
        try {
            when (section.component) {
                "product_row" -> section.listProducts = homeApi.getSectionProducts(url).data.items
                in CAMPAIGN_SECTIONS -> section.sectionEvent = homeApi.getSectionEvent(url).data
            }
        } catch (e: Exception) {
            AppLogger.d("section ${section.component} $url failed: $e")
        }
    }

    companion object {
        /** The sections that show a campaign event's blocks. */
        val CAMPAIGN_SECTIONS = setOf(
            "image_square_rows", "image_rectangle_row", "image_circle_row", "image_row", "image_text_two_rows",
            "image_text_event", "image_carousel", "image_link", "image_text_nav",
        )
    }
}
