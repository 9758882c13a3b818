/*
 * Holds twelve navigation arguments for a product search screen: five integers (userId,
 * categoryId, maxPrice, minPrice, hasCoupon) and seven optional strings. fromBundle reads them key
 * by key from a Bundle, falling back to -1 for a missing integer and null for a missing string,
 * the same values the no-argument constructor uses. equals and hashCode walk all twelve fields in
 * one shared order, so any two equal instances also hash alike.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

class SearchProductsFragmentArgs(
    val userId: Int,
    val categoryId: Int,
    val maxPrice: Int,
    val minPrice: Int,
    val hasCoupon: Int,
    val term: String?,
    val conditionIds: String?,
    val sizeIds: String?,
    val sortBy: String?,
    val block: String?,
    val brandIds: String?,
    val region: String?,
) : NavArgs {
    /**
     * Nullable strings compare with ==, so two null values count as equal and no separate null
     * check is needed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchProductsFragmentArgs) return false

        if (userId != other.userId) return false
        if (term != other.term) return false
        if (categoryId != other.categoryId) return false
        if (conditionIds != other.conditionIds) return false
        if (sizeIds != other.sizeIds) return false
        if (maxPrice != other.maxPrice) return false
        if (minPrice != other.minPrice) return false
        if (sortBy != other.sortBy) return false
        if (block != other.block) return false
        if (brandIds != other.brandIds) return false
        if (hasCoupon != other.hasCoupon) return false
        if (region != other.region) return false
        return true
    }

    /**
     * Folds the fields in the same order equals checks them, and a null string adds 0. For
     * example, userId 5 gives 5, a null term gives 5*31+0=155, and categoryId 2 gives
     * 155*31+2=4807. Large values wrap around silently on Int overflow.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + (term?.hashCode() ?: 0)
        result = 31 * result + categoryId
        result = 31 * result + (conditionIds?.hashCode() ?: 0)
        result = 31 * result + (sizeIds?.hashCode() ?: 0)
        result = 31 * result + maxPrice
        result = 31 * result + minPrice
        result = 31 * result + (sortBy?.hashCode() ?: 0)
        result = 31 * result + (block?.hashCode() ?: 0)
        result = 31 * result + (brandIds?.hashCode() ?: 0)
        result = 31 * result + hasCoupon
        result = 31 * result + (region?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchProductsResults2FragmentArgs(userId=$userId, term=$term, categoryId=$categoryId, conditionIds=$conditionIds, sizeIds=$sizeIds, maxPrice=$maxPrice, minPrice=$minPrice, sortBy=$sortBy, block=$block, brandIds=$brandIds, hasCoupon=$hasCoupon, region=$region)"
    }


    /**
     * All integers become -1 and all strings null, so this instance equals one read from an empty
     * Bundle.
     */
    constructor() : this(-1, -1, -1, -1, -1, null, null, null, null, null, null, null)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchProductsFragmentArgs {
            val __userId : Int
            // Only userId is checked through hasBundleKey; every other key uses
            // bundle.containsKey.
            if (hasBundleKey(bundle, SearchProductsFragmentArgs::class.java, "userId")) {
                __userId = bundle.getInt("userId")
            } else {
                __userId = -1
            }
            val __term : String?
            if (bundle.containsKey("term")) {
                // containsKey is also true for a key stored with a null value, so term can still
                // be null on this branch.
                __term = bundle.getString("term")
            } else {
                __term = null
            }
            val __categoryId : Int
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getInt("categoryId")
            } else {
                __categoryId = -1
            }
            val __conditionIds : String?
            if (bundle.containsKey("conditionIds")) {
                __conditionIds = bundle.getString("conditionIds")
            } else {
                __conditionIds = null
            }
            val __sizeIds : String?
            if (bundle.containsKey("sizeIds")) {
                __sizeIds = bundle.getString("sizeIds")
            } else {
                __sizeIds = null
            }
            val __maxPrice : Int
            // maxPrice and minPrice are read independently; nothing here checks that minPrice
            // stays at or below maxPrice.
            if (bundle.containsKey("maxPrice")) {
                __maxPrice = bundle.getInt("maxPrice")
            } else {
                __maxPrice = -1
            }
            val __minPrice : Int
            if (bundle.containsKey("minPrice")) {
                __minPrice = bundle.getInt("minPrice")
            } else {
                __minPrice = -1
            }
            val __sortBy : String?
            if (bundle.containsKey("sortBy")) {
                __sortBy = bundle.getString("sortBy")
            } else {
                __sortBy = null
            }
            val __block : String?
            if (bundle.containsKey("block")) {
                __block = bundle.getString("block")
            } else {
                __block = null
            }
            val __brandIds : String?
            if (bundle.containsKey("brandIds")) {
                __brandIds = bundle.getString("brandIds")
            } else {
                __brandIds = null
            }
            val __hasCoupon : Int
            // hasCoupon is an Int, and a missing key gives -1, not 0.
            if (bundle.containsKey("hasCoupon")) {
                __hasCoupon = bundle.getInt("hasCoupon")
            } else {
                __hasCoupon = -1
            }
            val __region : String?
            if (bundle.containsKey("region")) {
                __region = bundle.getString("region")
            } else {
                __region = null
            }
            // Named arguments are needed here because the constructor's parameter order differs
            // from the order the keys are read above.
            return SearchProductsFragmentArgs(
                userId = __userId,
                term = __term,
                categoryId = __categoryId,
                conditionIds = __conditionIds,
                sizeIds = __sizeIds,
                maxPrice = __maxPrice,
                minPrice = __minPrice,
                sortBy = __sortBy,
                block = __block,
                brandIds = __brandIds,
                hasCoupon = __hasCoupon,
                region = __region,
            )
        }
    }
}
