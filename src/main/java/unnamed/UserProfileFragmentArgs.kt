/*
 * Navigation arguments for a user profile screen, rebuilt from a Bundle by fromBundle. The three
 * String fields are non-null and fall back to "", "null" and "closet". The Int filters fall back
 * to -1, and the optional String filters fall back to null. A key that is present but holds null
 * is rejected for the three non-null strings and accepted for the optional ones.
 */
package unnamed

import android.os.Bundle

data class UserProfileFragmentArgs(
    val locale: String = "",
    val username: String = "null",
    val tabType: String = "closet",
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
        fun fromBundle(bundle: Bundle): UserProfileFragmentArgs {
            val locale: String
            // Only locale checks for its key through Instant.hasBundleKey; every other argument
            // uses containsKey.
            if (Instant.hasBundleKey(bundle, UserProfileFragmentArgs::class.java, "locale")) {
                // string argument with potential null
                val value = bundle.getString("locale")
                // A locale key that is present but mapped to null throws instead of falling back
                // to "".
                if (value == null) {
                    throw IllegalArgumentException("Argument \"locale\" is marked as non-null but was passed a null value.")
                }
                locale = value
            } else {
                locale = ""
            }

            val username: String
            // A username key that is present but holds null throws; only a missing key gives the
            // literal string "null".
            if (bundle.containsKey("username")) {
                val value = bundle.getString("username")
                if (value == null) {
                    throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.")
                }
                username = value
            } else {
                username = "null"
            }

            // A tabType key that is present but holds null throws; only a missing key gives
            // "closet".
            val tabType: String
            if (bundle.containsKey("tabType")) {
                val value = bundle.getString("tabType")
                if (value == null) {
                    throw IllegalArgumentException("Argument \"tabType\" is marked as non-null but was passed a null value.")
                }
                tabType = value
            } else {
                tabType = "closet"
            }

            // For the Int arguments, -1 is the value used when the key is absent.
            val categoryId = if (bundle.containsKey("categoryId")) bundle.getInt("categoryId") else -1
            // These optional strings stay null both when the key is missing and when it is present
            // but holds null.
            val sizeIds = if (bundle.containsKey("sizeIds")) bundle.getString("sizeIds") else null
            val conditionIds = if (bundle.containsKey("conditionIds")) bundle.getString("conditionIds") else null
            val minPrice = if (bundle.containsKey("minPrice")) bundle.getInt("minPrice") else -1
            val maxPrice = if (bundle.containsKey("maxPrice")) bundle.getInt("maxPrice") else -1
            val brandIds = if (bundle.containsKey("brandIds")) bundle.getString("brandIds") else null
            val hasCoupon = if (bundle.containsKey("hasCoupon")) bundle.getInt("hasCoupon") else -1
            val region = if (bundle.containsKey("region")) bundle.getString("region") else null
            val sortBy = if (bundle.containsKey("sortBy")) bundle.getString("sortBy") else null

            // Example: a bundle holding only username "abc" yields locale "", tabType "closet",
            // every Int filter -1 and every optional String null.
            return UserProfileFragmentArgs(
                locale = locale,
                username = username,
                tabType = tabType,
                categoryId = categoryId,
                sizeIds = sizeIds,
                conditionIds = conditionIds,
                minPrice = minPrice,
                maxPrice = maxPrice,
                brandIds = brandIds,
                hasCoupon = hasCoupon,
                region = region,
                sortBy = sortBy
            )
        }
    }
}
