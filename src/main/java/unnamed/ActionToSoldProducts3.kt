/*
 * Carries the arguments of one navigation action to a sold-products list and packs them into a
 * Bundle whose values and order match equals, hashCode and toString. Ten values come from the
 * constructor. categoryId, maxPrice, minPrice, typeId and hasCoupon are fixed at -1 in init. The
 * filter and sort flags, sortBy, brands, sizes, conditions, region, brand series and isTagName are
 * written as false or null literals. A change to any of these must be repeated in all four methods
 * to keep them consistent.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.ralverex.popchillapp.data.models.product.list.BrandSeries
import java.io.Serializable

class ActionToSoldProducts3(
    public val listType: String,
    public val title: String,
    public val path: String,
    public val locale: String,
    public val userId: Int,
    public val eventId: String,
    public val searchTerm: String,
    public val scope: String,
    public val couponItemId: String,
    public val tagIdOrName: String
) : NavigationDirections {
    public val categoryId: Long

    public val maxPrice: Int

    public val minPrice: Int

    public val typeId: Long

    public val hasCoupon: Int

    /**
     * Returned by getActionId; it names the action that the Bundle from getArguments goes with.
     */
    public val actionResId: Int = 2131362051

    /**
     * Every instance gets the same -1 values, so these five fields never tell two instances apart
     * in equals or hashCode, even though both read them.
     */
    init {
        this.categoryId = -1L
        this.maxPrice = -1
        this.minPrice = -1
        this.typeId = -1L
        this.hasCoupon = -1
    }

    public override fun getArguments(): Bundle {
        val bundle: Bundle = Bundle()
        bundle.putString("listType", this.listType)
        bundle.putString("title", this.title)
        bundle.putString("path", this.path)
        bundle.putString("locale", this.locale)
        bundle.putLong("categoryId", this.categoryId)
        bundle.putInt("userId", this.userId)
        bundle.putString("eventId", this.eventId)
        bundle.putBoolean("enableFilter", false)
        bundle.putBoolean("enableSort", false)
        bundle.putString("searchTerm", this.searchTerm)
        bundle.putString("scope", this.scope)
        bundle.putString("couponItemId", this.couponItemId)
        bundle.putInt("maxPrice", this.maxPrice)
        bundle.putInt("minPrice", this.minPrice)
        bundle.putString("sortBy", null)
        bundle.putLong("typeId", this.typeId)
        bundle.putString("brands", null)
        bundle.putString("sizeIds", null)
        bundle.putString("conditionIds", null)
        bundle.putInt("hasCoupon", this.hasCoupon)
        bundle.putString("region", null)
        // Picks the put method by the type BrandSeries implements, and the value is null either
        // way. If BrandSeries is neither Parcelable nor Serializable, the brandSeries key is left
        // out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(BrandSeries::class.java)) {
            var brandSeries: Parcelable? = null
            bundle.putParcelable("brandSeries", brandSeries)
        } else {
            if (Serializable::class.java.isAssignableFrom(BrandSeries::class.java)) {
                var brandSeries2: Serializable? = null
                bundle.putSerializable("brandSeries", brandSeries2)
            }
        }
        bundle.putString("tagIdOrName", this.tagIdOrName)
        bundle.putBoolean("isTagName", false)
        return bundle
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionToSoldProducts3) {
            return false
        }
        // Compares the ten constructor values and the five -1 fields. The literal false and null
        // arguments and actionResId are the same for every instance, so they are skipped.
        if (this.listType == other.listType && this.title == other.title && this.path == other.path && this.locale == other.locale && this.categoryId == other.categoryId && this.userId == other.userId && this.eventId == other.eventId && this.searchTerm == other.searchTerm && this.scope == other.scope && this.couponItemId == other.couponItemId && this.maxPrice == other.maxPrice && this.minPrice == other.minPrice && this.typeId == other.typeId && this.hasCoupon == other.hasCoupon && this.tagIdOrName == other.tagIdOrName) {
            return true
        }
        return false
    }

    public override fun getActionId(): Int {
        return this.actionResId
    }

    // The multipliers 961, 923521 and 29791 step over the arguments that are always null
    public override fun hashCode(): Int {
        // Folds values in the order getArguments writes them. The two false arguments on the next
        // line stand for enableFilter and enableSort, and the final false.hashCode() stands for
        // isTagName.
        val head = BinaryUtils.combineHash(HashUtils3.combine(HashUtils3.combine(HashUtils3.combine(this.listType.hashCode() * 31, 31, this.title),
                31, this.path), 31, this.locale), 31, this.categoryId)
        val withCoupon = HashUtils3.combine(HashUtils3.combine(HashUtils3.combine(BooleanHashCombiner.combine(BooleanHashCombiner.combine(
                HashUtils3.combine(IntHashCombiner.combine(this.userId, head, 31), 31, this.eventId), 31, false), 31, false), 31, this.searchTerm),
                31, this.scope), 31, this.couponItemId)
        val withMaxPrice = IntHashCombiner.combine(this.maxPrice, withCoupon, 31)
        val withTypeId = BinaryUtils.combineHash(IntHashCombiner.combine(this.minPrice, withMaxPrice, 961), 923521, this.typeId)
        val withTag = HashUtils3.combine(IntHashCombiner.combine(this.hasCoupon, withTypeId, 29791), 31, this.tagIdOrName)
        return false.hashCode() + withTag
    }

    public override fun toString(): String {
        // Prints the fixed arguments as literal text, so it does not follow a change to their
        // values made in getArguments.
        return "ActionToSoldProducts(listType=" + this.listType + ", title=" + this.title + ", path=" + this.path + ", locale=" + this.locale + ", categoryId=" + this.categoryId + ", userId=" + this.userId + ", eventId=" + this.eventId + ", enableFilter=false, enableSort=false, searchTerm=" + this.searchTerm + ", scope=" + this.scope + ", couponItemId=" + this.couponItemId + ", maxPrice=" + this.maxPrice + ", minPrice=" + this.minPrice + ", sortBy=null, typeId=" + this.typeId + ", brands=null, sizeIds=null, conditionIds=null, hasCoupon=" + this.hasCoupon + ", region=null, brandSeries=null, tagIdOrName=" + this.tagIdOrName + ", isTagName=false)"
    }
}
