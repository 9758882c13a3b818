/*
 * Navigation directions that carry ten caller-supplied values plus fixed filter defaults to the
 * sold-products destination. arguments packs all of them into a fresh Bundle keyed by name, with
 * several keys forced to false or null. equals, hashCode and toString give value semantics over
 * the same fields in the same order. Every fixed field is identical for all instances, so two
 * actions are equal exactly when their ten constructor values match, and equal actions hash alike.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.ralverex.popchillapp.data.models.product.list.BrandSeries
import java.io.Serializable

class SoldProductsAction(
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
) : NavDirections {
    /**
     * These five are fixed at -1 for every instance, so they are written to the Bundle and
     * compared in equals without ever telling two actions apart.
     */
    val categoryId = -1L
    val maxPrice = -1
    val minPrice = -1
    val typeId = -1L
    val hasCoupon = -1
    override val actionId: Int = R.id.action_to_sold_products

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so changes a caller makes to it do not reach
            // later reads.
            val result = Bundle()
            result.putString("listType", this.listType)
            result.putString("title", this.title)
            result.putString("path", this.path)
            result.putString("locale", this.locale)
            result.putLong("categoryId", this.categoryId)
            result.putInt("userId", this.userId)
            result.putString("eventId", this.eventId)
            // enableFilter and enableSort are written as false whatever the constructor values
            // are.
            result.putBoolean("enableFilter", false)
            result.putBoolean("enableSort", false)
            result.putString("searchTerm", this.searchTerm)
            result.putString("scope", this.scope)
            result.putString("couponItemId", this.couponItemId)
            result.putInt("maxPrice", this.maxPrice)
            result.putInt("minPrice", this.minPrice)
            // Null values are stored explicitly, so the key is present in the Bundle with a null
            // value rather than missing.
            result.putString("sortBy", null as String?)
            result.putLong("typeId", this.typeId)
            result.putString("brands", null as String?)
            result.putString("sizeIds", null as String?)
            result.putString("conditionIds", null as String?)
            result.putInt("hasCoupon", this.hasCoupon)
            result.putString("region", null as String?)
            // Parcelable is tried before Serializable; if BrandSeries implemented neither, no
            // brandSeries key would be written at all.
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
     * Compares fields in declaration order and returns at the first mismatch; the fixed -1 fields
     * always match between two instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is SoldProductsAction) {
            return false
        } else if (this.listType != other.listType) {
            return false
        } else if (this.title != other.title) {
            return false
        } else if (this.path != other.path) {
            return false
        } else if (this.locale != other.locale) {
            return false
        } else if (this.categoryId != other.categoryId) {
            return false
        } else if (this.userId != other.userId) {
            return false
        } else if (this.eventId != other.eventId) {
            return false
        } else if (this.searchTerm != other.searchTerm) {
            return false
        } else if (this.scope != other.scope) {
            return false
        } else if (this.couponItemId != other.couponItemId) {
            return false
        } else if (this.maxPrice != other.maxPrice) {
            return false
        } else if (this.minPrice != other.minPrice) {
            return false
        } else if (this.typeId != other.typeId) {
            return false
        } else if (this.hasCoupon != other.hasCoupon) {
            return false
        } else {
            return this.tagIdOrName == other.tagIdOrName
        }
    }

    /**
     * Combines each field as result * 31 + hash, wrapping on Int overflow; for example, listType
     * "a" (97) followed by an empty title gives 97 * 31 + 0 = 3007. Int fields are added as their
     * own value.
     */
    override fun hashCode(): Int {
        var result = this.listType.hashCode()
        result = result * 31 + this.title.hashCode()
        result = result * 31 + this.path.hashCode()
        result = result * 31 + this.locale.hashCode()
        result = result * 31 + this.categoryId.hashCode()
        result = result * 31 + this.userId
        result = result * 31 + this.eventId.hashCode()
        // These two false entries take the enableFilter and enableSort slots, matching the order
        // in toString.
        result = result * 31 + false.hashCode()
        result = result * 31 + false.hashCode()
        result = result * 31 + this.searchTerm.hashCode()
        result = result * 31 + this.scope.hashCode()
        result = result * 31 + this.couponItemId.hashCode()
        result = result * 31 + this.maxPrice
        result = result * 31 + this.minPrice
        // sortBy (null)
        result = result * 31
        result = result * 31 + this.typeId.hashCode()
        // brands, sizeIds, conditionIds (null)
        result = result * 31
        result = result * 31
        result = result * 31
        result = result * 31 + this.hasCoupon
        // region, brandSeries (null)
        result = result * 31
        result = result * 31
        result = result * 31 + this.tagIdOrName.hashCode()
        result = result * 31 + false.hashCode()
        return result
    }

    /**
     * Prints under the name ActionToSoldProducts, with the fixed fields shown as literal false and
     * null.
     */
    override fun toString(): String {
        return "ActionToSoldProducts(listType=" + this.listType + ", title=" + this.title + ", path=" + this.path + ", locale=" + this.locale + ", categoryId=" + this.categoryId + ", userId=" + this.userId + ", eventId=" + this.eventId + ", enableFilter=" + false + ", enableSort=" + false + ", searchTerm=" + this.searchTerm + ", scope=" + this.scope + ", couponItemId=" + this.couponItemId + ", maxPrice=" + this.maxPrice + ", minPrice=" + this.minPrice + ", sortBy=" + null + ", typeId=" + this.typeId + ", brands=" + null + ", sizeIds=" + null + ", conditionIds=" + null + ", hasCoupon=" + this.hasCoupon + ", region=" + null + ", brandSeries=" + null + ", tagIdOrName=" + this.tagIdOrName + ", isTagName=" + false + ")"
    }
}
