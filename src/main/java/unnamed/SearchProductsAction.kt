/*
 * Navigation directions to the product search destination, carrying the previous search term and
 * the user id. Both values go into the bundle under their own names, and equality, hash and
 * toString derive from the pair.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

class SearchProductsAction(prevSearchedTerm: String, userId: Int) : NavDirections {
    val prevSearchedTerm: String
    val userId: Int

    override val actionId: Int get() {
        return R.id.actionToSearchProducts
    }

    override val arguments: Bundle get() {
        // A fresh bundle is built on each read of arguments.
        val bundle = Bundle()
        bundle.putString("prevSearchedTerm", prevSearchedTerm)
        bundle.putInt("userId", userId)
        return bundle
    }

    init {
        this.prevSearchedTerm = prevSearchedTerm
        this.userId = userId
    }

    override fun toString(): String {
        return "ActionToSearchProducts(prevSearchedTerm=" + prevSearchedTerm + ", userId=" + userId + ')'
    }

    override fun hashCode(): Int {
        // With equal terms, ids 1 and 2 give hashes that differ by exactly 1.
        return prevSearchedTerm.hashCode() * 31 + Integer.hashCode(userId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchProductsAction) return false
        return prevSearchedTerm == other.prevSearchedTerm && userId == other.userId
    }
}
