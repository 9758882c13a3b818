package unnamed

import com.ralverex.popchillapp.data.models.home.TabConfig

/**
 * The home's data: its tabs and each tab's sections (banners, campaigns, product lists) from the
 * home API.
 */
class HomeRepository(val homeApi: HomeApi) {

    /** The home tabs, or null when they could not be loaded. */
    suspend fun getTabConfigs(): List<TabConfig>? =
        (getHomepageTabConfig() as? ApiOutcome.Success)?.data
}
