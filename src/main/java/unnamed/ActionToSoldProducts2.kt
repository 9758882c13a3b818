/*
 * Carries the values for one navigation action and turns them into a Bundle of arguments. Ten
 * values come from the constructor, five numeric ones are fixed at -1, and the other keys are
 * fixed at false or null. The same set of values drives equals, hashCode and toString, so two
 * instances built from equal constructor arguments are equal and hash alike.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.ralverex.popchillapp.data.models.product.list.BrandSeries
import java.io.Serializable

class ActionToSoldProducts2(
    val listType: String,
    val title: String,
    val path: String,
    val locale: String,
    val userId: Int,
    val eventId: String,
    val searchTerm: String,
    val scope: String,
    val couponItemId: String,
    val tagIdOrName: String
): NavDirections {
    /**
     * These five values are not constructor parameters; every instance carries -1 for them, yet
     * they still go into the Bundle, equals and hashCode.
     */
    val categoryId: Long = -1L
    val maxPrice: Int = -1
    val minPrice: Int = -1
    val typeId: Long = -1L
    val hasCoupon: Int = -1

    /**
     * Fixed navigation action id returned by every instance.
     */
    override val actionId: Int = 2131362051

    /**
     * A new Bundle is built on each read, so changes made to a returned Bundle do not affect later
     * reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("listType", this.listType)
            result.putString("title", this.title)
            result.putString("path", this.path)
            result.putString("locale", this.locale)
            result.putLong("categoryId", this.categoryId)
            result.putInt("userId", this.userId)
            result.putString("eventId", this.eventId)
            // Filter and sort are always disabled, and the keys below that get null have no
            // matching field.
            result.putBoolean("enableFilter", false)
            result.putBoolean("enableSort", false)
            result.putString("searchTerm", this.searchTerm)
            result.putString("scope", this.scope)
            result.putString("couponItemId", this.couponItemId)
            result.putInt("maxPrice", this.maxPrice)
            result.putInt("minPrice", this.minPrice)
            result.putString("sortBy", null)
            result.putLong("typeId", this.typeId)
            result.putString("brands", null)
            result.putString("sizeIds", null)
            result.putString("conditionIds", null)
            result.putInt("hasCoupon", this.hasCoupon)
            result.putString("region", null)
            // BrandSeries is stored as a null Parcelable or a null Serializable depending on which
            // interface the class implements; if it implements neither, no brandSeries key is
            // written.
            if (Parcelable::class.java.isAssignableFrom(BrandSeries::class.java)) {
                result.putParcelable("brandSeries", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BrandSeries::class.java)) {
                result.putSerializable("brandSeries", null as Serializable?)
            }
            result.putString("tagIdOrName", this.tagIdOrName)
            result.putBoolean("isTagName", false)
            return result
        }

    /**
     * Compares the ten constructor values and the five -1 fields; the fixed false and null entries
     * are the same for all instances, so they are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToSoldProducts2) return false

        if (this.listType != other.listType) return false
        if (this.title != other.title) return false
        if (this.path != other.path) return false
        if (this.locale != other.locale) return false
        if (this.categoryId != other.categoryId) return false
        if (this.userId != other.userId) return false
        if (this.eventId != other.eventId) return false
        if (this.searchTerm != other.searchTerm) return false
        if (this.scope != other.scope) return false
        if (this.couponItemId != other.couponItemId) return false
        if (this.maxPrice != other.maxPrice) return false
        if (this.minPrice != other.minPrice) return false
        if (this.typeId != other.typeId) return false
        if (this.hasCoupon != other.hasCoupon) return false
        if (this.tagIdOrName != other.tagIdOrName) return false

        return true
    }

    /**
     * Folds the fields in Bundle order, mostly with multiplier 31, and inserts the fixed false
     * values as constants, so the result depends only on values that equals compares.
     */
    override fun hashCode(): Int {
        val result = this.listType.hashCode()
        val result2 = BinaryUtils.combineHash(combine(combine(combine(result * 31, 31, this.title), 31, this.path), 31, this.locale), 31, this.categoryId)
        val result3 = combine(
            combine(
                combine(
                    BooleanHashCombiner.combine(BooleanHashCombiner.combine(
                        combine(IntHashCombiner.combine(this.userId, result2, 31), 31, this.eventId), 31, false), 31, false), 31, this.searchTerm), 31, this.scope), 31, this.couponItemId)
        val result4 = IntHashCombiner.combine(this.maxPrice, result3, 31)
        // Here the multipliers are 961, 923521 and 29791, which are 31 squared, to the fourth and
        // cubed, instead of 31.
        val result5 = BinaryUtils.combineHash(IntHashCombiner.combine(this.minPrice, result4, 961), 923521, this.typeId)
        val result6 = combine(IntHashCombiner.combine(this.hasCoupon, result5, 29791), 31, this.tagIdOrName)
        return result6 + false.hashCode()
    }

    /**
     * Constant entries are written as literal text, so the output lists every Bundle key even
     * though only fifteen come from fields.
     */
    override fun toString(): String {
        val SB = StringBuilder()
        SB.append("ActionToSoldProducts(listType=").append(this.listType)
        SB.append(", title=").append(this.title).append(", path=")
            .append(this.path).append(", locale=").append(this.locale)
            .append(", categoryId=").append(this.categoryId)
            .append(", userId=").append(this.userId).append(", eventId=")
            .append(this.eventId).append(
                ", enableFilter=false, enableSort=false, searchTerm=")
            .append(this.searchTerm).append(", scope=").append(this.scope)
            .append(", couponItemId=").append(this.couponItemId)
            .append(", maxPrice=").append(this.maxPrice)
            .append(", minPrice=").append(this.minPrice)
            .append(", sortBy=null, typeId=").append(this.typeId)

        SB.append(", brands=null, sizeIds=null, conditionIds=null, "
                + "hasCoupon=").append(this.hasCoupon).append(
            ", region=null, brandSeries=null, tagIdOrName=")

        SB.append(this.tagIdOrName).append(", isTagName=false)")

        return SB.toString()
    }
}
