package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

data class ActionToSearchProducts(val prevSearchedTerm: String, val userId: Int) : NavDirections {
    /**
     * A fresh Bundle is built on every read. Its keys must match the argument names the
     * destination reads.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("prevSearchedTerm", this@ActionToSearchProducts.prevSearchedTerm)
            putInt("userId", this@ActionToSearchProducts.userId)
        }

    override val actionId: Int = R.id.action_to_searchProducts2
}
