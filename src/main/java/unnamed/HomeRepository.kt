package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.home.ClosetPromote
import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.data.models.home.TabConfig
import com.ralverex.popchillapp.data.models.product.GetProductsResponse
import com.ralverex.popchillapp.data.models.product.UserProduct
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import kotlinx.coroutines.Dispatchers

/**
 * The home's data: its tabs and each tab's sections (banners, campaigns, product lists, promoted
 * closets) from the home API, and the products viewed lately from the app's record of them.
 */
class HomeRepository(val homeApi: HomeApi, private val configCache: ConfigCache, private val productRepository: ProductRepository) {

    /** The home tabs, or null when they could not be loaded. */
    suspend fun getTabConfigs(): List<TabConfig>? =
        (getHomepageTabConfig() as? ApiOutcome.Success)?.data

    /** Page [page] of the scored products, [limit] a page. */
    suspend fun getScoredProducts(page: Int, limit: Int): ApiOutcome<List<ScoredProduct>> =
        apiResult(Dispatchers.IO) { ApiOutcome.Success(homeApi.getScoredProducts(page, limit).data) }

    /**
     * Fills [section] from its own endpoint: a campaign section's event, a product row's products, a
     * closet promotion's closet; the recently viewed row (no endpoint) from the app's record of viewed
     * products. A section without an endpoint, of another kind, or whose call fails stays as it is.
     */
    suspend fun loadSectionContent(section: Section) {
        if (section.component == "product_save_row") section.recentViewedProducts = recentViewedProducts()
        val url = section.url ?: return
        try {
            when (section.component) {
                "product_row" -> section.listProducts = homeApi.getSectionProducts(url).data.items
                "closet_promote" -> section.closetPromote = (homepageClosetPromote(url) as? ApiOutcome.Success<ClosetPromote>)?.data
                in CAMPAIGN_SECTIONS -> section.sectionEvent = homeApi.getSectionEvent(url).data
            }
        } catch (e: Exception) {
            AppLogger.d("section ${section.component} $url failed: $e")
        }
    }

    /** The answer's data, or a network error when it has none (the endpoint [url] is logged). */
    fun <T> toResult(result: ApiResult<T>, url: String): Result<T> =
        result.data?.let { Result.Success(it) }
            ?: Result.Failure(ErrorType.GenericErrorType.NetworkError).also { AppLogger.d("$url gave no data: ${result.message}") }

    /** The ten products viewed last, newest first, as the server has them now; null when none was viewed. */
    private suspend fun recentViewedProducts(): List<UserProduct>? {
        val numbers = (configCache.loadOnlineConfig() as? List<*>)?.mapNotNull { (it as? GetProductsResponse)?.productNo?.toString() }?.take(10)
        if (numbers.isNullOrEmpty()) return null
        return (productRepository.fetchProducts(numbers) as? ApiOutcome.Success)?.data
    }

    companion object {
        /** The sections that show a campaign event's blocks. */
        val CAMPAIGN_SECTIONS = setOf(
            "image_square_rows", "image_rectangle_row", "image_circle_row", "image_row", "image_text_two_rows",
            "image_text_event", "image_carousel", "image_link", "image_text_nav",
        )
    }
}
