/*
 * Navigation directions to action_to_detail that carry an id and a stripe flag. Each read of
 * arguments builds a new Bundle under the keys "id" and "isStripe", and equality compares both
 * fields.
 */
package unnamed

import android.os.Bundle
import com.ralverex.popchillapp.R

class ToDetailNavAction(

    val id: Long, val isStripe: Boolean
) : androidx.navigation.NavDirections {
        override val actionId: Int get() = R.id.action_to_detail

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putBoolean("isStripe", this.isStripe)
        return result
    }

    override fun equals(other: Any?): Boolean {
    if (this === other) {
        return true
    } else if (other !is ToDetailNavAction) {
        return false
    } else {
        if (this.id != other.id) {
            return false
        }
        return this.isStripe == other.isStripe
    }
}

        /**
         * The hash is the id hash times 31 plus the flag hash, consistent with equals over both
         * fields.
         */
        override fun hashCode(): Int = (this.id.hashCode() * 31 + this.isStripe.hashCode())

    override fun toString(): String = BooleanToStringAppender.appendClosing(StringBuilder("ActionToDetail(id=").append(this.id).append(", isStripe="), this.isStripe, ')')
}
