/*
 * Immutable state for the tier screen. It starts out loading with empty data, and its tier flags
 * are derived from the overview.
 */
package unnamed

import com.ralverex.popchillapp.data.models.user.SalesChallengeResult
import com.ralverex.popchillapp.data.models.user.tier.UserTierBenefit
import com.ralverex.popchillapp.data.models.user.tier.UserTierCode
import com.ralverex.popchillapp.data.models.user.tier.UserTierOverview

data class MyTierUiState(
    val isLoading: Boolean = true,
    val errorMessage: String? = null,
    val overview: UserTierOverview? = null,
    val benefits: List<UserTierBenefit> = emptyList(),
    val salesChallenge: SalesChallengeResult? = null
) {
    /**
     * A missing overview counts as GENERAL_SELLER, so isGeneralSeller is true while loading.
     */
    val tier: UserTierCode
        get() = overview?.tier ?: UserTierCode.GENERAL_SELLER

    /**
     * Tries the tier code first, then the tier name, and falls back to GENERAL_SELLER's index when
     * both lookups fail or the overview is null.
     */
    val levelIndex: Int
        get() = UserTierCode.fromCode(overview?.tierCode)?.levelIndex
            ?: UserTierCode.fromName(overview?.tierName)?.levelIndex
            ?: UserTierCode.GENERAL_SELLER.levelIndex

    val isGeneralSeller: Boolean
        get() = tier == UserTierCode.GENERAL_SELLER

    val isNotFlagshipStore: Boolean
        get() = tier != UserTierCode.FLAGSHIP_STORE
    val isNotGeneralSeller: Boolean
        get() = !isGeneralSeller
}
