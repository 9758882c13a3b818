package unnamed

import com.ralverex.popchillapp.data.models.product.UserProduct
import com.ralverex.popchillapp.data.models.profile.UserProfile

/**
 * My profile entry: my profile (null until loaded or when signed out) and the recently viewed
 * products, with the loading and pull-to-refresh flags.
 */
data class MyProfileEntryUiState(
    val profile: UserProfile? = null,
    val isLoading: Boolean = false,
    val isFetchingRefresh: Boolean = false,
    val recentViewedProducts: List<UserProduct> = emptyList(),
)

/** One-time events of my profile entry. */
sealed interface MyProfileEntryEvent
