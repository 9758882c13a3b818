/*
 * Navigation directions for the action from the product list to condition selection. The fixed
 * action id is paired with a Bundle that carries headerTitle under the "headerTitle" key.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionListProductToSelectCondition(val headerTitle: String) : NavDirections {
    override val actionId = R.id.action_listProduct_to_selectCondition

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("headerTitle", this.headerTitle)
            return result
        }

    /**
     * Equality and hashCode both rest only on headerTitle, so two instances with the same title
     * are interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionListProductToSelectCondition) return false
        if (this.headerTitle != other.headerTitle) return false
        return true
    }

    override fun hashCode(): Int {
        return headerTitle.hashCode()
    }

    override fun toString(): String {
        return "ActionListProductToSelectCondition(headerTitle=$headerTitle)"
    }

}
