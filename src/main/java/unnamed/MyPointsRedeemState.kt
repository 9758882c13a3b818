package unnamed

import com.ralverex.popchillapp.data.models.user.points.UserPointsRuleTerm

/**
 * The points redeem screen: the balance from the overview, and the redeem table image, steps and
 * terms from the points rules. Loading until the overview answers.
 */
data class MyPointsRedeemState(
    val isLoading: Boolean = true,
    val balance: Int? = null,
    val errorMessage: String? = null,
    val imageUrl: String? = null,
    val steps: List<String> = emptyList(),
    val terms: List<UserPointsRuleTerm> = emptyList(),
)
