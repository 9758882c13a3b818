package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct

/**
 * Opens the scored products (the video feed) at [refresh], or on the products of [sessionData];
 * [sid] and [name] say which list it was opened from.
 */
data class ToScoredProductDirection(
    val sessionData: Array<ScoredProduct>?,
    val refresh: ScoredProduct?,
    val productId: String?,
    val sid: String?,
    val name: String?,
) : NavDirections {
    override val actionId: Int = R.id.action_global_to_scored_products

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelableArray("sessionData", sessionData)
            putParcelable("refresh", refresh)
            putString("productId", productId)
            putString("sid", sid)
            putString("name", name)
        }
}
