/*
 * Holds the profile screen's navigation arguments and rebuilds them from a Bundle. Every field has
 * a default: -1 marks an unset filter, userId defaults to 0 and locale to an empty string.
 * fromBundle falls back to these same defaults for any absent key.
 */
package unnamed

import android.os.Bundle

data class ProfileFragmentArgs(
    val locale: String = "",
    val username: String? = null ,
    val userId: Int = 0,
    val categoryId: Int = -1,
    val sizeIds: String? = null,
    val conditionIds: String? = null,
    val minPrice: Int = -1,
    val maxPrice: Int = -1,
    val brandIds: String? = null,
    val hasCoupon: Int = -1,
    val region: String? = null,
    val sortBy: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs? {
            // The class loader is set before any read, so the Bundle's values are unparcelled with
            // this class's loader.
            bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
            val locale: String
            // locale must not be null. A missing key gives "", but a key that is present with a
            // null value fails the check, and the whole call returns null.
            if (bundle.containsKey("locale")) {
                val value = bundle.getString("locale")
                if (value == null) {
                    Checks.fail("Argument \"locale\" is marked as non-null but was passed a null value.")
                    return null
                }
                locale = value
            } else {
                locale = ""
            }
            val username = if (bundle.containsKey("username")) bundle.getString("username") else null
            // Each of the other keys is read only when present. A bundle holding only userId = 7
            // gives userId 7, categoryId -1, minPrice -1 and null for the strings.
            val userId = if (bundle.containsKey("userId")) bundle.getInt("userId") else 0
            val categoryId = if (bundle.containsKey("categoryId")) bundle.getInt("categoryId") else -1
            val sizeIds = if (bundle.containsKey("sizeIds")) bundle.getString("sizeIds") else null
            val conditionIds = if (bundle.containsKey("conditionIds")) bundle.getString("conditionIds") else null
            val minPrice = if (bundle.containsKey("minPrice")) bundle.getInt("minPrice") else -1
            val maxPrice = if (bundle.containsKey("maxPrice")) bundle.getInt("maxPrice") else -1
            val brandIds = if (bundle.containsKey("brandIds")) bundle.getString("brandIds") else null
            val hasCoupon = if (bundle.containsKey("hasCoupon")) bundle.getInt("hasCoupon") else -1
            val region = if (bundle.containsKey("region")) bundle.getString("region") else null
            val sortBy = if (bundle.containsKey("sortBy")) bundle.getString("sortBy") else null
            return ProfileFragmentArgs(
                locale,
                username,
                userId,
                categoryId,
                sizeIds,
                conditionIds,
                minPrice,
                maxPrice,
                brandIds,
                hasCoupon,
                region,
                sortBy
            )
        }
    }
}
