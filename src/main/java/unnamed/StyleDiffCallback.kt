package unnamed

import com.ralverex.popchillapp.data.models.Style

/**
 * a compares full contents, while b compares only ids, so items with the same id count as the same
 * item.
 */
class StyleDiffCallback : androidx.recyclerview.widget.o.e<Style>() {
    override fun a(oldItem: Style, newItem: Style): Boolean {
        return oldItem == newItem
    }

    override fun b(oldItem: Style, newItem: Style): Boolean {
        return oldItem.id == newItem.id
    }
}
