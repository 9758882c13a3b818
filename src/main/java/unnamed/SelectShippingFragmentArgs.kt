/*
 * Navigation arguments holding an optional array of shipment methods. Equality uses the array's
 * contents, and the bundle reader leaves the array null when the key is missing.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.checkout.ShipmentMethod

data class SelectShippingFragmentArgs(
    val data: Array<ShipmentMethod>? = null
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectShippingFragmentArgs) return false

        // Compares array contents, and two null arrays count as equal.
        if (!data.contentEquals(other.data))
                return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (data?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SelectShippingFragmentArgs(data=${data.contentToString()})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectShippingFragmentArgs {
            // The class loader is set before reading so the parcelled ShipmentMethod objects can
            // be rebuilt.
            bundle.setClassLoader(SelectShippingFragmentArgs::class.java.classLoader)
            val __data : Array<ShipmentMethod>?
            if (bundle.containsKey("data")) {
                // Each element is cast, so an entry that is not a ShipmentMethod throws
                // ClassCastException.
                __data = bundle.getParcelableArray("data")?.map{it as ShipmentMethod}?.toTypedArray()
            } else {
                __data = null
            }
            return SelectShippingFragmentArgs(__data)
        }
    }
}
