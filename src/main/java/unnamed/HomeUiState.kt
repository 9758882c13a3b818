package unnamed

import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.data.models.home.TabConfig

/**
 * UI State cho Home Screen.
 */
data class HomeUiState(
    val isTabConfigLoading: Boolean = false,
    val tabConfigs: List<TabConfig> = emptyList(),
    val selectedTabIndex: Int = 0,
    val tabsState: Map<String, SectionState> = emptyMap(),
    val tabConfigError: String? = null,
    val floatingPromoteData: Campaign? = null,
    val globalError: NavEvent? = null,
)
