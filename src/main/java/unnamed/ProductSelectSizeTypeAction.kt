/*
 * Navigation action for the listing's size-type route that carries headerTitle as a Bundle string.
 */
package unnamed

import android.os.Bundle

data class ProductSelectSizeTypeAction(
    val headerTitle: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_listProduct_to_selectSizeType
    override val arguments: Bundle
        get() = Bundle().apply {
            // Each read of arguments builds a new Bundle.
            putString("headerTitle", headerTitle)
        }

    override fun toString(): String {
        return "ActionListProductToSelectSizeType(headerTitle=$headerTitle)"
    }
}
