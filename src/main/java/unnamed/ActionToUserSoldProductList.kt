/*
 * Describes one androidx Navigation action. actionId names the action in the graph, and the
 * arguments getter packs every value into a new Bundle, using the property names as keys. Ten
 * values come from the constructor. The others are fixed defaults that are still written into the
 * Bundle, hashed and printed. Equality compares the ten constructor values, so two actions built
 * from the same inputs are equal and hash alike.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.list.BrandSeries
import java.io.Serializable

/**
 * listType is the only constructor String that must be non-null. When a nullable value is absent,
 * the Bundle stores a null entry for it, and userId is always written as an Int.
 */
class ActionToUserSoldProductList(
    val listType: String,
    val title: String?,
    val path: String?,
    val locale: String?,
    val userId: Int,
    val eventId: String?,
    val searchTerm: String?,
    val scope: String?,
    val couponItemId: String?,
    val tagIdOrName: String?
) : NavDirections {
    /**
     * No constructor parameter sets these, so they always hold -1, false or null for this action.
     */
    val categoryId: Long = -1L
    val enableFilter: Boolean = false
    val enableSort: Boolean = false
    val maxPrice: Int = -1
    val minPrice: Int = -1
    val sortBy: String? = null
    val typeId: Long = -1L
    val brands: String? = null
    val sizeIds: String? = null
    val conditionIds: String? = null
    val hasCoupon: Int = -1
    val region: String? = null
    val brandSeries: BrandSeries? = null
    val isTagName: Boolean = false

    /**
     * Every instance carries this same resource id, which NavController looks up in its current
     * graph to find the destination.
     */
    override val actionId: Int = R.id.action_to_user_sold_product_list

    /**
     * Builds a new Bundle on each read, so editing a returned Bundle never changes the action or
     * later reads. The reader must use matching types: Long for categoryId and typeId, Int for
     * userId, maxPrice, minPrice and hasCoupon, and Boolean for the flags.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("listType", listType)
            result.putString("title", title)
            result.putString("path", path)
            result.putString("locale", locale)
            result.putLong("categoryId", categoryId)
            result.putInt("userId", userId)
            result.putString("eventId", eventId)
            result.putBoolean("enableFilter", enableFilter)
            result.putBoolean("enableSort", enableSort)
            result.putString("searchTerm", searchTerm)
            result.putString("scope", scope)
            result.putString("couponItemId", couponItemId)
            result.putInt("maxPrice", maxPrice)
            result.putInt("minPrice", minPrice)
            result.putString("sortBy", sortBy)
            result.putLong("typeId", typeId)
            result.putString("brands", brands)
            result.putString("sizeIds", sizeIds)
            result.putString("conditionIds", conditionIds)
            result.putInt("hasCoupon", hasCoupon)
            result.putString("region", region)
            // Which put call runs depends on the interfaces BrandSeries implements, checked at
            // runtime; if neither matches, no brandSeries key is written. Since brandSeries is
            // always null here, a written key holds null.
            if (Parcelable::class.java.isAssignableFrom(BrandSeries::class.java)) {
                result.putParcelable("brandSeries", brandSeries as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BrandSeries::class.java)) {
                result.putSerializable("brandSeries", brandSeries as Serializable?)
            }
            result.putString("tagIdOrName", tagIdOrName)
            result.putBoolean("isTagName", isTagName)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ActionToUserSoldProductList) {
            // All ten constructor values are compared. The fixed fields checked here, such as
            // categoryId and maxPrice, hold the same value in every instance, so they never change
            // the outcome.
            if (listType == other.listType && title == other.title && path == other.path &&
                locale == other.locale && categoryId == other.categoryId && userId == other.userId &&
                eventId == other.eventId && searchTerm == other.searchTerm && scope == other.scope &&
                couponItemId == other.couponItemId && maxPrice == other.maxPrice &&
                minPrice == other.minPrice && typeId == other.typeId && hasCoupon == other.hasCoupon &&
                tagIdOrName == other.tagIdOrName
            ) {
                return true
            }
        }
        return false
    }

    // Fixed arguments (false flags and null values) still take part in the hash.
    override fun hashCode(): Int {
        // listType is non-null, so its hash seeds the result directly, and Int overflow in the
        // later multiply-and-add steps wraps around silently. With title null, the second step
        // gives listType.hashCode() * 31 + 0.
        var result = listType.hashCode()
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (path?.hashCode() ?: 0)
        result = result * 31 + (locale?.hashCode() ?: 0)
        result = result * 31 + categoryId.hashCode()
        result = result * 31 + userId.hashCode()
        result = result * 31 + (eventId?.hashCode() ?: 0)
        result = result * 31 + enableFilter.hashCode()
        result = result * 31 + enableSort.hashCode()
        result = result * 31 + (searchTerm?.hashCode() ?: 0)
        result = result * 31 + (scope?.hashCode() ?: 0)
        result = result * 31 + (couponItemId?.hashCode() ?: 0)
        result = result * 31 + maxPrice.hashCode()
        result = result * 31 + minPrice.hashCode()
        // A null field adds nothing but still multiplies by 31, keeping later fields in their
        // positions.
        result = result * 31 + (sortBy?.hashCode() ?: 0)
        result = result * 31 + typeId.hashCode()
        result = result * 31 + (brands?.hashCode() ?: 0)
        result = result * 31 + (sizeIds?.hashCode() ?: 0)
        result = result * 31 + (conditionIds?.hashCode() ?: 0)
        result = result * 31 + hasCoupon.hashCode()
        result = result * 31 + (region?.hashCode() ?: 0)
        result = result * 31 + (brandSeries?.hashCode() ?: 0)
        result = result * 31 + (tagIdOrName?.hashCode() ?: 0)
        // Boolean.hashCode() is 1231 for true and 1237 for false, so isTagName, which is always
        // false, adds 1237 in the last step.
        result = result * 31 + isTagName.hashCode()
        return result
    }

    override fun toString(): String {
        // Lists the fields in the same order they are put into the Bundle, fixed ones included.
        return "ActionToUserSoldProductList(listType=$listType, title=$title, path=$path, locale=$locale, categoryId=$categoryId, userId=$userId, eventId=$eventId, enableFilter=$enableFilter, enableSort=$enableSort, searchTerm=$searchTerm, scope=$scope, couponItemId=$couponItemId, maxPrice=$maxPrice, minPrice=$minPrice, sortBy=$sortBy, typeId=$typeId, brands=$brands, sizeIds=$sizeIds, conditionIds=$conditionIds, hasCoupon=$hasCoupon, region=$region, brandSeries=$brandSeries, tagIdOrName=$tagIdOrName, isTagName=$isTagName)"
    }
}
