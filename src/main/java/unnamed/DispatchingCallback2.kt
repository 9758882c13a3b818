/*
 * Casts its two stored values according to kind on each call, so callers must pair kind with
 * matching types: kind 0 needs an ItemState and a one-argument function, any other kind needs a
 * ListProductFragment, an EventTracker and a Boolean value.
 */
package unnamed

import com.ralverex.popchillapp.ui.listing.ListProductFragment

// Kind 0 forwards a changed item to a callback; any other kind refreshes the list after a category edit.
class DispatchingCallback2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val current = first as ItemState?
                @Suppress("UNCHECKED_CAST")
                val onChanged = second as (ItemState?) -> Unit
                val newValue = value as ItemState?
                if (current != newValue) {
                    onChanged(newValue)
                }
            }
            else -> {
                val fragment = first as ListProductFragment
                val tracker = second as EventTracker
                // A false value does nothing.
                if (value as Boolean) {
                    fragment.adapter.notifyDataSetChanged()
                    tracker.logEvent("product category edit")
                }
            }
        }
    }
}
