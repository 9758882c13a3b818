/*
 * Navigation directions to the order process history screen, carrying an order number and an
 * optional array of Time entries. Each read of arguments builds a new Bundle holding both values,
 * and equals, hashCode and toString cover the same two fields.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.order.details.Time
import java.util.Arrays

public class ActionToOrderProcessHistory(orderNo: Long, data: Array<Time>?) : NavDirections {

    public val orderNo: Long = orderNo

    public val data: Array<Time>? = data

    /**
     * Fixed action id. Callers navigate with it and the bundle from arguments.
     */
    public override val actionId: Int
        get() = R.id.action_to_orderProcessHistory


    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putLong("orderNo", this.orderNo)
        // The array is written even when null, as a null entry under "data", so the key is present
        // in every Bundle built here.
        result.putParcelableArray("data", this.data as Array<Parcelable>?)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!(other is ActionToOrderProcessHistory)) return false

        if (this.orderNo != other.orderNo) return false
        if (this.data != other.data) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = this.orderNo.hashCode()
        // Arrays.hashCode returns 0 for a null array, so orderNo 5 with no data hashes to 31 × 5 =
        // 155.
        result = 31 * result + Arrays.hashCode(this.data)
        return result
    }

    public override fun toString(): String {
        val result = StringBuilder("ActionToOrderProcessHistory(orderNo=")
        result.append(this.orderNo)
        result.append(", data=")
        result.append(Arrays.toString(this.data))
        result.append(')')
        return result.toString()
    }

}
