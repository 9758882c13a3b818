/*
 * Navigation directions to the profile destination, where only the locale varies. userId is 0, the
 * numeric filters are -1 and the string arguments are null. arguments builds a Bundle with every
 * key, while equals, hashCode and toString also include the fixed values.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

class ProfileNavAction2(
        val locale: String
) : NavDirections {
    /**
     * These -1 values are constants rather than constructor parameters, so two instances can
     * differ only by locale.
     */
    val categoryId: Int = -1

    val minPrice: Int = -1

    val maxPrice: Int = -1

    val hasCoupon: Int = -1

    override val actionId: Int = R.id.action_to_profile

    /**
     * A new Bundle is built on each access. Its keys are the destination's argument names, and
     * null or fixed values are written explicitly.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("locale", this.locale)
            result.putString("username", null)
            result.putInt("userId", 0)
            result.putInt("categoryId", categoryId)
            result.putString("sizeIds", null)
            result.putString("conditionIds", null)
            result.putInt("minPrice", minPrice)
            result.putInt("maxPrice", maxPrice)
            result.putString("brandIds", null)
            result.putInt("hasCoupon", hasCoupon)
            result.putString("region", null)
            result.putString("sortBy", null)
            return result
        }

    /**
     * Because the other compared fields are constants, this holds exactly when the locales are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileNavAction2) return false
        return locale == other.locale && categoryId == other.categoryId &&
            minPrice == other.minPrice && maxPrice == other.maxPrice && hasCoupon == other.hasCoupon
    }

    // Null and zero-valued arguments add nothing to the hash, only their multipliers remain.
    override fun hashCode(): Int {
        // 961 is 31² and 29791 is 31³, and the Int arithmetic wraps on overflow. Example: locale
        // hash 1 gives 961 after this line, then 29791 after the next.
        var result = locale.hashCode() * 961
        result = (result + 0) * 31
        result = (result + categoryId) * 29791
        result = (result + minPrice) * 31
        result = (result + maxPrice) * 961
        return (result + hasCoupon) * 961
    }

    /**
     * Prints the name ActionToProfile and writes the fixed arguments out literally.
     */
    override fun toString(): String =
        "ActionToProfile(locale=$locale, username=null, userId=0, categoryId=$categoryId, " +
            "sizeIds=null, conditionIds=null, minPrice=$minPrice, maxPrice=$maxPrice, " +
            "brandIds=null, hasCoupon=$hasCoupon, region=null, sortBy=null)"
}
