/*
 * Rebuilds the process-history screen's arguments from a navigation Bundle: orderNo must be
 * present, and a missing data array gives null times.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.order.details.Time

/** The arguments ActionToOrderProcessHistory sends: the order ("orderNo") and its steps ("data"). */
data class ProcessHistoryFragmentArgs(val orderId: Long, val times: Array<Time>?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProcessHistoryFragmentArgs {
            if (!hasBundleKey(bundle, ProcessHistoryFragmentArgs::class.java, "orderNo")) {
                throw IllegalArgumentException("Required argument \"orderNo\" is missing and does not have an android:defaultValue")
            }
            // Every element is cast to Time, so any other parcelable throws ClassCastException.
            val times = bundle.getParcelableArray("data")?.map { it as Time }?.toTypedArray()
            // getLong gives 0 for an absent key, which is why presence is checked first.
            return ProcessHistoryFragmentArgs(bundle.getLong("orderNo"), times)
        }
    }
}
