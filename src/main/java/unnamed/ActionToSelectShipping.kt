/*
 * Wraps an optional array of shipment methods as a navigation action to the shipping-selection
 * destination, packing it into a Bundle under the key "data". Equality, hashing and toString all
 * work on the array's contents, so two actions holding equal elements in the same order are equal
 * even when the arrays are distinct objects.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import android.os.Parcelable
import com.ralverex.popchillapp.data.models.checkout.ShipmentMethod
import com.ralverex.popchillapp.R

data class ActionToSelectShipping(val data: Array<ShipmentMethod>?) : NavDirections {
        override val actionId: Int get() = R.id.action_toSelectShipping

        /**
         * A new Bundle is built on every read of arguments.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            @Suppress("UNCHECKED_CAST")
            result.putParcelableArray("data", data as Array<Parcelable>?)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as ActionToSelectShipping
            // Arrays are compared by content, as hashCode hashes them.
            if (!data.contentEquals(other.data)) return false
            return true
        }

        override fun hashCode(): Int {
            return data.contentHashCode()
        }

        override fun toString(): String {
            return "ActionToSelectShipping(data=${data.contentToString()})"
        }
    }
