package unnamed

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
}
