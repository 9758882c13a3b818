/*
 * Immutable snapshot of one home tab: its config, loading and error status, sections, a paged
 * product flow per string key, Boolean overrides keyed by Long id, coupon codes being claimed, and
 * the saved scroll position.
 */
package unnamed

import androidx.paging.PagingData
import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.data.models.home.TabConfig
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import kotlinx.coroutines.flow.Flow

data class HomeTabUiState(
    val config: TabConfig,
    val isLoading: Boolean,
    val errorMessage: String?,
    val sections: List<Section>,
    val productListFlows: Map<String, Flow<PagingData<UserProductDisplay>>>,
    val savedOverrides: Map<Long, Boolean>,
    val claimingHomeDealCouponCodes: Set<String>,
    val savedScrollIndex: Int,
    val savedScrollOffset: Int,
)
