/*
 * Describes a navigation action to the search-results destination that carries only a search term.
 * Every other argument is fixed at -1 or null for each instance. The arguments getter turns these
 * values into a Bundle. equals, hashCode and toString cover the term and the fixed numbers, and
 * keep a constant slot for each null argument.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import android.os.Parcelable
import com.ralverex.popchillapp.data.models.search.product.Filter
import java.io.Serializable

class ActionToSearchProductResults(
    val term: String
) : NavDirections {
    /**
     * None of these are constructor parameters, so every instance holds the same -1 or -1f values.
     * Two instances can therefore differ only by term.
     */
    val userId: Int = -1
    val categoryId: Int = -1
    val minPrice: Float = -1f
    val maxPrice: Float = -1f
    val hasCoupon: Int = -1

    /**
     * NavController.navigate looks up this id together with the bundle from arguments.
     */
    override val actionId: Int = R.id.action_searchProductFragment_to_searchProductResultsFragment

    /**
     * A new Bundle is built on every read, so changes a caller makes to one bundle do not show up
     * in later reads.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("term", this@ActionToSearchProductResults.term)
                putInt("userId", this@ActionToSearchProductResults.userId)
                putInt("categoryId", this@ActionToSearchProductResults.categoryId)
                // The null strings are put explicitly, so these keys are present in the bundle
                // with null values rather than missing.
                putString("sizeIds", null)
                putString("conditionIds", null)
                putFloat("minPrice", this@ActionToSearchProductResults.minPrice)
                putFloat("maxPrice", this@ActionToSearchProductResults.maxPrice)
                putString("sortBy", null)
                putString("block", null)
                putString("brandIds", null)
                putInt("hasCoupon", this@ActionToSearchProductResults.hasCoupon)
                putString("region", null)
                // Whether Filter implements Parcelable or Serializable is checked by reflection at
                // run time to pick the matching put call. The value is null either way. If Filter
                // implements neither interface, no filter key is written.
                if (Parcelable::class.java.isAssignableFrom(Filter::class.java)) {
                    putParcelable("filter", null as? Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Filter::class.java)) {
                    putSerializable("filter", null as Serializable?)
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToSearchProductResults) return false

        // Floats are compared with compareTo instead of ==, so NaN counts as equal to NaN and 0f
        // as different from -0f, which matches Float.hashCode.
        return term == other.term &&
                userId == other.userId &&
                categoryId == other.categoryId &&
                minPrice.compareTo(other.minPrice) == 0 &&
                maxPrice.compareTo(other.maxPrice) == 0 &&
                hasCoupon == other.hasCoupon
    }

    override fun hashCode(): Int {
        // Each argument takes one step of result = 31 * result + field, in argument order. A null
        // argument adds 0, so its step is only the multiplication, which keeps every later field
        // at the same position in the hash.
        var result = term.hashCode()
        result = 31 * result + userId
        result = 31 * result + categoryId
        // sizeIds and conditionIds are always null.
        result = 31 * result
        result = 31 * result
        result = 31 * result + minPrice.hashCode()
        result = 31 * result + maxPrice.hashCode()
        // sortBy, block and brandIds are always null.
        result = 31 * result
        result = 31 * result
        result = 31 * result
        result = 31 * result + hasCoupon
        // region and filter are always null.
        result = 31 * result
        result = 31 * result
        return result
    }

    override fun toString(): String {
        // The null arguments are written out literally, so the text lists all thirteen arguments.
        return "ActionToSearchProductResults(term=$term, userId=$userId, categoryId=$categoryId, sizeIds=null, conditionIds=null, minPrice=$minPrice, maxPrice=$maxPrice, sortBy=null, block=null, brandIds=null, hasCoupon=$hasCoupon, region=null, filter=null)"
    }
}
