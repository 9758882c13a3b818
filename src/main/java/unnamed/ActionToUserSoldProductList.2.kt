package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.ralverex.popchillapp.data.models.product.list.BrandSeries
import java.io.Serializable

/**
 * Navigation action to the user sold product list. Only the constructor values change per call.
 * Every other argument is a fixed value, so the destination always receives -1, false or null for
 * them.
 */
class ActionToUserSoldProductList(
        val listType: String,
        val title: String,
        val path: String,
        val locale: String,
        val userId: Int,
        val eventId: String,
        val searchTerm: String?,
        val scope: String,
        val couponItemId: String?,
        val tagIdOrName: String
): NavDirections {
    val categoryId: Long = -1L
    val enableFilter: Boolean = false
    val enableSort: Boolean = false
    val maxPrice: Int = -1
    val minPrice: Int = -1
    val sortBy: String? = null
    val typeId: Long = -1
    val brands: String? = null
    val sizeIds: String? = null
    val conditionIds: String? = null
    val hasCoupon: Int = -1
    val region: String? = null
    val brandSeries: BrandSeries? = null
    val isTagName: Boolean = false

    override fun getActionId(): Int = R.id.action_to_user_sold_product_list

    /**
     * The destination reads each value back by its key, so a renamed key loses that argument.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("listType", this.listType)
        result.putString("title", this.title)
        result.putString("path", this.path)
        result.putString("locale", this.locale)
        result.putLong("categoryId", this.categoryId)
        result.putInt("userId", this.userId)
        result.putString("eventId", this.eventId)
        result.putBoolean("enableFilter", this.enableFilter)
        result.putBoolean("enableSort", this.enableSort)
        result.putString("searchTerm", this.searchTerm)
        result.putString("scope", this.scope)
        result.putString("couponItemId", this.couponItemId)
        result.putInt("maxPrice", this.maxPrice)
        result.putInt("minPrice", this.minPrice)
        result.putString("sortBy", this.sortBy)
        result.putLong("typeId", this.typeId)
        result.putString("brands", this.brands)
        result.putString("sizeIds", this.sizeIds)
        result.putString("conditionIds", this.conditionIds)
        result.putInt("hasCoupon", this.hasCoupon)
        result.putString("region", this.region)
        // brandSeries is stored as Parcelable or Serializable, depending on which one BrandSeries
        // implements. If it implements neither, the key is left out.
        if (Parcelable::class.java.isAssignableFrom(BrandSeries::class.java)) {
            result.putParcelable("brandSeries", this.brandSeries as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BrandSeries::class.java)) {
            result.putSerializable("brandSeries", this.brandSeries as Serializable?)
        }

        result.putString("tagIdOrName", this.tagIdOrName)
        result.putBoolean("isTagName", this.isTagName)
        return result
    }

    /**
     * equals checks the constructor values plus the fixed categoryId, maxPrice, minPrice, typeId
     * and hasCoupon. The other fixed fields are constants, so equal instances still give equal
     * hash codes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToUserSoldProductList) return false

        return (this.listType == other.listType) &&
                (this.title == other.title) &&
                (this.path == other.path) &&
                (this.locale == other.locale) &&
                (this.categoryId == other.categoryId) &&
                (this.userId == other.userId) &&
                (this.eventId == other.eventId) &&
                (this.searchTerm == other.searchTerm) &&
                (this.scope == other.scope) &&
                (this.couponItemId == other.couponItemId) &&
                (this.maxPrice == other.maxPrice) &&
                (this.minPrice == other.minPrice) &&
                (this.typeId == other.typeId) &&
                (this.hasCoupon == other.hasCoupon) &&
                (this.tagIdOrName == other.tagIdOrName)

    }

    /**
     * Standard 31-based hash over every field; a null field adds 0. Example: with result 7 and
     * userId 5, the step gives 31 * 7 + 5 = 222.
     */
    override fun hashCode(): Int {
        var result = listType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + userId
        result = 31 * result + eventId.hashCode()
        result = 31 * result + enableFilter.hashCode()
        result = 31 * result + enableSort.hashCode()
        // searchTerm may be null; Kotlin's nullable hashCode gives 0 for null.
        result = 31 * result + searchTerm.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + (couponItemId?.hashCode() ?: 0)
        result = 31 * result + maxPrice
        result = 31 * result + minPrice
        result = 31 * result + (sortBy?.hashCode() ?: 0)
        result = 31*result + typeId.hashCode()
        result = 31*result + (brands?.hashCode() ?: 0)
        result = 31*result + (sizeIds?.hashCode() ?: 0)
        result = 31*result + (conditionIds?.hashCode() ?: 0)
        result = 31*result + hasCoupon
        result = 31*result + (region?.hashCode() ?: 0)
        result = 31*result + (brandSeries?.hashCode() ?: 0)
        result = 31*result + tagIdOrName.hashCode()
        result = 31*result + isTagName.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionToUserSoldProductList(listType=$listType, title=$title, path=$path, locale=$locale, categoryId=$categoryId, userId=$userId, eventId=$eventId, enableFilter=$enableFilter, enableSort=$enableSort, searchTerm=$searchTerm, scope=$scope, couponItemId=$couponItemId, maxPrice=$maxPrice, minPrice=$minPrice, sortBy=$sortBy, typeId=$typeId, brands=$brands, sizeIds=$sizeIds, conditionIds=$conditionIds, hasCoupon=$hasCoupon, region=$region, brandSeries=$brandSeries, tagIdOrName=$tagIdOrName, isTagName=$isTagName)"
    }
}
