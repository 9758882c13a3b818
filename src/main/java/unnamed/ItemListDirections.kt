/*
 * Describes one navigation action to the item-list destination. Its three fields are packed into a
 * Bundle under "title", "data" and "key". Equality, hashing and text treat the array by its
 * contents.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.SelectedItem

data class ItemListDirections(
    val title: String,
    val data: Array<SelectedItem>,
    val key: String
) : NavDirections {
    override val actionId: Int = R.id.action_to_item_list

    /**
     * A new Bundle is built on every access.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putParcelableArray("data", this.data)
        result.putString("key", this.key)
        return result
    }

    /**
     * Array properties in a data class compare by reference. contentEquals makes two instances
     * with equal elements equal, and hashCode below uses contentHashCode to stay consistent with
     * this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemListDirections) return false

        return this.title == other.title &&
                this.data.contentEquals(other.data) &&
                this.key == other.key
    }

    override fun hashCode(): Int {
        var result = this.title.hashCode()
        result = 31 * result + this.data.contentHashCode()
        result = 31 * result + this.key.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionToItemList(" +
                "title=${this.title}, " +
                "data=${this.data.contentToString()}, " +
                "key=${this.key}" +
                ")"
    }
}
