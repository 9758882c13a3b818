/*
 * Navigation directions that carry a title and an optional array of ShipmentPaymentInfo to the
 * destination behind actionToShipmentInfo. The navigation component reads actionId and arguments
 * to perform the move.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.ShipmentPaymentInfo

class ActionToShipmentInfoArgs(
    val title: String,
    val data: Array<ShipmentPaymentInfo>?
) : NavDirections {
    override val actionId = R.id.actionToShipmentInfo

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("title", this.title)
            // putParcelableArray accepts a null array, so a missing data value reaches the
            // destination as null.
            result.putParcelableArray("data", this.data)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionToShipmentInfoArgs

        if (title != other.title) return false
        // contentEquals compares the arrays element by element and treats two null arrays as
        // equal, and contentHashCode returns 0 for null, so equals and hashCode stay consistent.
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }

    override fun toString() = "ActionToShipmentInfo(title=$title, data=${data.contentToString()})"
}
