/*
 * Carries a product-page navigation request as a data class, so two requests with equal arguments
 * compare equal.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** The global action to the product page, with the arguments ProductFragmentArgs reads. */
data class ActionToProductDetail(
    val productNo: Long,
    val locale: String = "",
    val commentId: Long = -1L,
    val username: String? = null,
    val source: String? = null,
    val itemListId: String? = null,
    val itemListName: String? = null,
) : NavDirections {
    override val actionId: Int = R.id.action_to_product_detail

    /**
     * Built anew on each read; null strings go in as null entries, while commentId -1 and an empty
     * locale are written as they are, so the receiver sees those defaults.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("productNo", productNo)
            putString("locale", locale)
            putLong("commentId", commentId)
            putString("username", username)
            putString("source", source)
            putString("itemListId", itemListId)
            putString("itemListName", itemListName)
        }
}
