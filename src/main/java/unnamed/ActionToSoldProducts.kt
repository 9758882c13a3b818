/*
 * Describes a navigation action to the sold-products list, built from a list type, labels, locale,
 * user, event, search, scope, coupon and tag values. Filters that callers cannot set are fixed:
 * the numeric ones are -1 fields, filtering and sorting are false, and the text filters and brand
 * series are null. The arguments getter writes all of these into a new Bundle. equals, hashCode
 * and toString cover the same set, either as fields or as folded-in constants.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import android.os.Parcelable
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.list.BrandSeries
import java.io.Serializable

class ActionToSoldProducts(
    val listType : String,
    val title : String,
    val path : String,
    val locale : String,
    val userId : Int,
    val eventId : String,
    val searchTerm : String,
    val scope : String,
    val couponItemId : String,
    val tagIdOrName : String
) : NavDirections {
    /**
     * These read-only fields are -1 in every instance, so each bundle carries -1 under categoryId,
     * maxPrice, minPrice, typeId and hasCoupon.
     */
    val categoryId: Long = -1
    val maxPrice: Int = -1
    val minPrice: Int = -1
    val typeId: Long = -1
    val hasCoupon : Int = -1

    override val actionId = R.id.action_sold_products

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("listType", this@ActionToSoldProducts.listType)
                putString("title", this@ActionToSoldProducts.title)
                putString("path", this@ActionToSoldProducts.path)
                putString("locale", this@ActionToSoldProducts.locale)
                putLong("categoryId", this@ActionToSoldProducts.categoryId)
                putInt("userId", this@ActionToSoldProducts.userId)
                putString("eventId", this@ActionToSoldProducts.eventId)
                putBoolean("enableFilter", false)
                putBoolean("enableSort", false)
                putString("searchTerm", this@ActionToSoldProducts.searchTerm)
                putString("scope", this@ActionToSoldProducts.scope)
                putString("couponItemId", this@ActionToSoldProducts.couponItemId)
                putInt("maxPrice", this@ActionToSoldProducts.maxPrice)
                putInt("minPrice", this@ActionToSoldProducts.minPrice)
                // putString with null still creates the key, so sortBy is present in the bundle
                // with a null value.
                putString("sortBy", null)
                putLong("typeId", this@ActionToSoldProducts.typeId)
                putString("brands", null)
                putString("sizeIds", null)
                putString("conditionIds", null)
                putInt("hasCoupon", this@ActionToSoldProducts.hasCoupon)
                putString("region", null)
                // The branch picks the put method that BrandSeries supports, and the value is null
                // either way. If BrandSeries is neither Parcelable nor Serializable, no
                // brandSeries key is written at all.
                if (Parcelable::class.java.isAssignableFrom(BrandSeries::class.java)) {
                    putParcelable(
                        "brandSeries", null as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BrandSeries::class.java)) {
                    putSerializable(
                        "brandSeries", null as Serializable?)
                }
                putString("tagIdOrName", this@ActionToSoldProducts.tagIdOrName)
                putBoolean("isTagName", false)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionToSoldProducts

        if (listType != other.listType) return false
        if (title != other.title) return false
        if (path != other.path) return false
        if (locale != other.locale) return false
        // The fixed fields are compared like the others. Because they hold the same value in every
        // instance, these checks never fail.
        if (categoryId != other.categoryId) return false
        if (userId != other.userId) return false
        if (eventId != other.eventId) return false
        if (searchTerm != other.searchTerm) return false
        if (scope != other.scope) return false
        if (couponItemId != other.couponItemId) return false
        if (maxPrice != other.maxPrice) return false
        if (minPrice != other.minPrice) return false
        if (typeId != other.typeId) return false
        if (hasCoupon != other.hasCoupon) return false
        if (tagIdOrName != other.tagIdOrName) return false

        return true
    }

    override fun hashCode(): Int {
        // Worked example: with listType "a" and title "b", result starts at 97 and becomes 31 * 97
        // + 98 = 3105.
        var result = listType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + categoryId.hashCode()
        // Int values are added directly rather than through hashCode. This gives the same number,
        // because an Int's hash is its own value.
        result = 31 * result + userId
        result = 31 * result + eventId.hashCode()
        result = 31 * result + false.hashCode() // enableFilter
        result = 31 * result + false.hashCode() // enableSort
        result = 31 * result + searchTerm.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + couponItemId.hashCode()
        result = 31 * result + maxPrice
        result = 31 * result + minPrice
        // A null value contributes 0, so only the multiplication is applied. This keeps one step
        // per bundle key, in the same order as the getter.
        result = 31 * result // sortBy is always null
        result = 31 * result + typeId.hashCode()
        result = 31 * result // brands is always null
        result = 31 * result // sizeIds is always null
        result = 31 * result // conditionIds is always null
        result = 31 * result + hasCoupon
        result = 31 * result // region is always null
        result = 31 * result // brandSeries is always null
        result = 31 * result + tagIdOrName.hashCode()
        result = 31 * result + false.hashCode() // isTagName
        return result
    }

    /**
     * Lists every bundle key in bundle order and prints the fixed values as literals.
     */
    override fun toString(): String {
        return "ActionToSoldProducts(listType=$listType, " +
                "title=$title, " +
                "path=$path, " +
                "locale=$locale, " +
                "categoryId=$categoryId, " +
                "userId=$userId, " +
                "eventId=$eventId, " +
                "enableFilter=false, " +
                "enableSort=false, " +
                "searchTerm=$searchTerm, " +
                "scope=$scope, " +
                "couponItemId=$couponItemId, " +
                "maxPrice=$maxPrice, " +
                "minPrice=$minPrice, " +
                "sortBy=null, " +
                "typeId=$typeId, " +
                "brands=null, " +
                "sizeIds=null, " +
                "conditionIds=null, " +
                "hasCoupon=$hasCoupon, " +
                "region=null, " +
                "brandSeries=null, " +
                "tagIdOrName=$tagIdOrName, " +
                "isTagName=false)"
    }
}
