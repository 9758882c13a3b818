/*
 * Navigation action toward the scored-products screen that carries an optional product array, one
 * optional product and three optional strings. getArguments packs each property into a Bundle
 * under a key equal to its property name. equals, hashCode and toString give the action value
 * semantics over those same five properties.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import java.io.Serializable

class ActionGlobalToScoredProducts(
    val dataList: Array<ScoredProduct>?,
    val data: ScoredProduct?,
    val source: String?,
    val itemListId: String?,
    val itemListName: String?
) : NavDirections {
    /**
     * Resource id the navigation controller uses to pick the matching action in the graph.
     */
    override val actionId: Int = R.id.action_global_to_scored_products

    override fun getArguments(): Bundle {
        val result = Bundle()
        @Suppress("UNCHECKED_CAST")
        result.putParcelableArray("dataList", this.dataList as Array<Parcelable>?)
        // ScoredProduct's type is checked at runtime: Parcelable wins over Serializable, and if it
        // were neither, no "data" entry would be written at all.
        if (Parcelable::class.java.isAssignableFrom(ScoredProduct::class.java)) {
            result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ScoredProduct::class.java)) {
            result.putSerializable("data", this.data as Serializable?)
        }
        result.putString("source", this.source)
        result.putString("itemListId", this.itemListId)
        result.putString("itemListName", this.itemListName)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionGlobalToScoredProducts

        if (dataList != other.dataList) return false
        if (data != other.data) return false
        if (source != other.source) return false
        if (itemListId != other.itemListId) return false
        if (itemListName != other.itemListName) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination; each null property contributes 0, and the array
        // contributes a hash of its elements rather than of the array object.
        var result = dataList?.contentHashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (itemListId?.hashCode() ?: 0)
        result = 31 * result + (itemListName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionGlobalToScoredProducts(dataList=${dataList.contentToString()}, data=$data, source=$source, itemListId=$itemListId, itemListName=$itemListName)"
    }
}
