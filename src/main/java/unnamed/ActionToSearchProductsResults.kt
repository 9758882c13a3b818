/*
 * Navigation directions from the product search screen to its results screen that carry only a
 * search term and a user id; every other argument is fixed. The arguments getter writes -1 for the
 * category, both price bounds and the coupon flag, and null for each string argument and the
 * filter. equals, hashCode and toString use just the six stored values, and toString prints the
 * null-valued keys as literal text.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.Filter
import java.io.Serializable

class ActionToSearchProductsResults(
        public final val term: String,
        public final val userId: Int
) : NavDirections {
    /**
     * Fixed at -1 here, as are the price bounds and hasCoupon, so only term and userId differ
     * between instances.
     */
    public final val categoryId: Int = -1

    public final val minPrice: Float = -1.0f

    public final val maxPrice: Float = -1.0f

    public final val hasCoupon: Int = -1

    public final val actionResId: Int = R.id.action_searchProductFragment_to_searchProductResultsFragment

    /**
     * A new Bundle is built on every read, so edits to one returned Bundle never reach later
     * reads.
     */
    public override val arguments: Bundle
         get() {
            val result: Bundle = Bundle()
            result.putString("term", this.term)
            result.putInt("userId", this.userId)
            result.putInt("categoryId", this.categoryId)
            result.putString("sizeIds", null)
            result.putString("conditionIds", null)
            result.putFloat("minPrice", this.minPrice)
            result.putFloat("maxPrice", this.maxPrice)
            result.putString("sortBy", null)
            result.putString("block", null)
            result.putString("brandIds", null)
            result.putInt("hasCoupon", this.hasCoupon)
            result.putString("region", null)
            // Filter is checked as Parcelable first, then Serializable, to choose how the null
            // filter is stored; if it is neither, no filter key is written.
            if (Parcelable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putParcelable("filter", null)
            } else if (Serializable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putSerializable("filter", null)
            }

            return result
        }

    public override val actionId: Int
        get() {
            return this.actionResId
        }


    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality rests on the six stored values only; the fixed -1 fields always match between
        // instances.
        if (other !is ActionToSearchProductsResults) return false
         else if (this.term != other.term) return false
         else if (this.userId != other.userId) return false
         else if (this.categoryId != other.categoryId) return false
         else if (this.minPrice.compareTo(other.minPrice) != 0) return false
         else if (this.maxPrice.compareTo(other.maxPrice) != 0) return false
         else if (this.hasCoupon != other.hasCoupon) return false
         else return true
    }

    public override fun hashCode(): Int {
        // Starts from term's hash times 31 and folds in each later field with a power of 31 as the
        // multiplier: 31, 961, 29791, 923521.
        var result: Int = this.term.hashCode() * 31
        result = IntHashCombiner.combine(this.userId, result, 31)
        result = IntHashCombiner.combine(this.categoryId, result, 29791)
        result = FloatHashCombiner.combine(this.minPrice, result, 31)
        result = FloatHashCombiner.combine(this.maxPrice, result, 923521)
        return IntHashCombiner.combine(this.hasCoupon, result, 961)
    }

    public override fun toString(): String {
        val builder: StringBuilder = StringBuilder("ActionToSearchProductsResults(term=").append(this.term).append(", userId=")
                .append(this.userId).append(", categoryId=").append(this.categoryId).append(", sizeIds=null, conditionIds=null, minPrice=")
                .append(this.minPrice).append(", maxPrice=").append(this.maxPrice)
                .append(", sortBy=null, block=null, brandIds=null, hasCoupon=")
        // hasCoupon is widened to Long for the helper, which also gets the closing text for the
        // null-valued fields.
        return StringBuilderUtils2.appendLongAndString(this.hasCoupon.toLong(), ", region=null, filter=null)", builder)
    }
}
