/*
 * Navigation directions to the comment destination. The action id is fixed, and every read of
 * arguments builds a new Bundle from the three properties, each stored under its own property
 * name.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

data class ActionToComment(
    val productNo: Long,
    val commentId: Long,
    val isSeller: Boolean
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_to_comment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("productNo", this.productNo)
            result.putLong("commentId", this.commentId)
            result.putBoolean("isSeller", this.isSeller)
            return result
        }
}
