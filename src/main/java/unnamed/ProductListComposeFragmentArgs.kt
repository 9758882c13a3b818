/*
 * Holds the navigation arguments for a product list screen and rebuilds them from a Bundle.
 * fromBundle reads each key on its own. A missing key falls back to the default the constructor
 * declares, so an empty Bundle gives the same object as ProductListComposeFragmentArgs(). Non-null
 * string arguments reject an explicit null with IllegalArgumentException, while the nullable
 * strings and brandSeries pass null through. Numeric fields use -1 when absent and booleans use
 * false.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.product.list.BrandSeries
import java.io.Serializable

/**
 * Each default here matches the fallback fromBundle uses for a missing key. Keep the two in step
 * when adding or changing a field, because data class equality compares all twenty-four
 * properties.
 */
data class ProductListComposeFragmentArgs(
    val listType: String = "",
    val title: String = "",
    val path: String = "",
    val locale: String = "",
    val categoryId: Long = -1L,
    val userId: Int = -1,
    val eventId: String = "",
    val enableFilter: Boolean = false,
    val enableSort: Boolean = false,
    val searchTerm: String = "",
    val scope: String = "",
    val couponItemId: String = "",
    val maxPrice: Int = -1,
    val minPrice: Int = -1,
    val sortBy: String? = null,
    val typeId: Long = -1L,
    val brands: String? = null,
    val sizeIds: String? = null,
    val conditionIds: String? = null,
    val hasCoupon: Int = -1,
    val region: String? = null,
    val brandSeries: BrandSeries? = null, val tagIdOrName: String = "", val isTagName: Boolean = false
) : NavArgs {

    companion object {
        /**
         * Exposes fromBundle as a static method on the class for Java callers.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductListComposeFragmentArgs {
            var listType: String
            var title: String
            var path: String
            var locale: String
            var categoryId: Long
            var userId: Int
            var eventId: String
            var enableFilter: Boolean
            var enableSort: Boolean
            var searchTerm: String
            var scope: String
            var couponItemId: String
            var maxPrice: Int
            var minPrice: Int
            var sortBy: String?
            var typeId: Long
            var brands: String?
            var sizeIds: String?
            var conditionIds: String?
            var hasCoupon: Int
            var region: String?
            var brandSeries: BrandSeries?
            var tagIdOrName: String
            var isTagName: Boolean
            // Sets the Bundle's class loader before any read so that a stored Parcelable or
            // Serializable brandSeries can be unmarshalled into BrandSeries.
            bundle.classLoader = ProductListComposeFragmentArgs::class.java.classLoader
            // containsKey separates an absent key from a key that is present with a null value.
            // For example, an empty Bundle gives listType "", but putString("listType", null)
            // makes this throw.
            listType = if (bundle.containsKey("listType")) {
                bundle.getString("listType")
                    ?: throw IllegalArgumentException("Argument \"listType\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            title = if (bundle.containsKey("title")) {
                bundle.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            path = if (bundle.containsKey("path")) {
                bundle.getString("path")
                    ?: throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            locale = if (bundle.containsKey("locale")) {
                bundle.getString("locale")
                    ?: throw IllegalArgumentException("Argument \"locale\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            // A missing key takes the else branch, so the default is -1L rather than the 0 that
            // getLong would return.
            categoryId = if (bundle.containsKey("categoryId")) {
                bundle.getLong("categoryId")
            } else {
                -1L
            }
            userId = if (bundle.containsKey("userId")) {
                bundle.getInt("userId")
            } else {
                -1
            }
            eventId = if (bundle.containsKey("eventId")) {
                bundle.getString("eventId")
                    ?: throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            // For booleans the else branch gives the same false that getBoolean returns for a
            // missing key.
            enableFilter = if (bundle.containsKey("enableFilter")) {
                bundle.getBoolean("enableFilter")
            } else {
                false
            }
            enableSort = if (bundle.containsKey("enableSort")) {
                bundle.getBoolean("enableSort")
            } else {
                false
            }
            searchTerm = if (bundle.containsKey("searchTerm")) {
                bundle.getString("searchTerm")
                    ?: throw IllegalArgumentException("Argument \"searchTerm\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            scope = if (bundle.containsKey("scope")) {
                bundle.getString("scope")
                    ?: throw IllegalArgumentException("Argument \"scope\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            couponItemId = if (bundle.containsKey("couponItemId")) {
                bundle.getString("couponItemId")
                    ?: throw IllegalArgumentException("Argument \"couponItemId\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            maxPrice = if (bundle.containsKey("maxPrice")) {
                bundle.getInt("maxPrice")
            } else {
                -1
            }
            minPrice = if (bundle.containsKey("minPrice")) {
                bundle.getInt("minPrice")
            } else {
                -1
            }
            // Nullable string: a key that is present with a null value stays null here instead of
            // throwing as listType does.
            sortBy = if (bundle.containsKey("sortBy")) {
                bundle.getString("sortBy")
            } else {
                null
            }
            typeId = if (bundle.containsKey("typeId")) {
                bundle.getLong("typeId")
            } else {
                -1L
            }
            brands = if (bundle.containsKey("brands")) {
                bundle.getString("brands")
            } else {
                null
            }
            sizeIds = if (bundle.containsKey("sizeIds")) {
                bundle.getString("sizeIds")
            } else {
                null
            }
            conditionIds = if (bundle.containsKey("conditionIds")) {
                bundle.getString("conditionIds")
            } else {
                null
            }
            // Read as an Int. A key that holds another type makes getInt return 0, not -1.
            hasCoupon = if (bundle.containsKey("hasCoupon")) {
                bundle.getInt("hasCoupon")
            } else {
                -1
            }
            region = if (bundle.containsKey("region")) {
                bundle.getString("region")
            } else {
                null
            }
            brandSeries = if (bundle.containsKey("brandSeries")) {
                // Throws UnsupportedOperationException at run time if BrandSeries is neither
                // Parcelable nor Serializable. Enums pass this test because every Kotlin enum is
                // Serializable.
                if (!Parcelable::class.java.isAssignableFrom(BrandSeries::class.java) &&
                    !Serializable::class.java.isAssignableFrom(BrandSeries::class.java)
                ) {
                    throw UnsupportedOperationException(
                        BrandSeries::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Bundle.get returns the raw stored object. A stored null stays null, and an
                // object of another type fails the cast with ClassCastException.
                bundle.get("brandSeries") as BrandSeries?
            } else {
                null
            }
            tagIdOrName = if (bundle.containsKey("tagIdOrName")) {
                bundle.getString("tagIdOrName")
                    ?: throw IllegalArgumentException("Argument \"tagIdOrName\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            isTagName = if (bundle.containsKey("isTagName")) {
                bundle.getBoolean("isTagName")
            } else {
                false
            }
            // Arguments are passed by position, so this order must match the constructor's
            // parameters. Swapping two values of the same type, such as the Long categoryId and
            // typeId, would still compile but would mix them up.
            return ProductListComposeFragmentArgs(
                listType,
                title,
                path,
                locale,
                categoryId,
                userId,
                eventId,
                enableFilter,
                enableSort,
                searchTerm,
                scope,
                couponItemId,
                maxPrice,
                minPrice,
                sortBy,
                typeId,
                brands,
                sizeIds,
                conditionIds,
                hasCoupon,
                region,
                brandSeries,
                tagIdOrName,
                isTagName
            )
        }
    }
}
