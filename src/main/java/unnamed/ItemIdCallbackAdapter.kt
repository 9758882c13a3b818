/*
 * Adapts a two-argument item callback to a one-argument one, passing a null list context.
 */
package unnamed

import com.ralverex.popchillapp.data.models.analysis.ItemListContext

class ItemIdCallbackAdapter(private val callback: (Long, ItemListContext?) -> Unit) : (Long) -> Unit {
    override fun invoke(itemId: Long) {
        callback.invoke(itemId, null)
    }
}
