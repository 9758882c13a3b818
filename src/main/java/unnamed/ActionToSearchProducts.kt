/*
 * Navigation action to the product search screen that carries the previous search term and a user
 * id, packs them into a Bundle for the destination and compares by both values.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

data class ActionToSearchProducts(
    val prevSearchedTerm: String,
    val userId:          Int,
) : NavDirections {
    override val actionId = R.id.actionToSearchProducts

    /**
     * A fresh Bundle is built on each read, with keys equal to the property names, so the
     * destination must read "prevSearchedTerm" and "userId".
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("prevSearchedTerm", this.prevSearchedTerm)
        result.putInt("userId", this.userId)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToSearchProducts) return false

        if (this.prevSearchedTerm != other.prevSearchedTerm) return false
        if (this.userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = prevSearchedTerm.hashCode()
        result = 31 * result + userId.hashCode()
        return result
    }

    override fun toString() = "ActionToSearchProducts(prevSearchedTerm=$prevSearchedTerm, userId=$userId)"
}
