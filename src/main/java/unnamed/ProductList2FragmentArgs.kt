/*
 * Holds a product list screen's navigation arguments and rebuilds them from a Bundle. fromBundle
 * reads each key only when it is present and otherwise uses the constructor default: -1 for the
 * numbers, "" for locale and tagIdOrName, false for isTagName, and null for the rest. The two
 * non-null strings reject a stored null with IllegalArgumentException, while the nullable strings
 * pass null through.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.product.list.BrandSeries
import java.io.Serializable

/**
 * The numeric fields are non-nullable, so an absent key is stored as -1; for example, a Bundle
 * without "maxPrice" yields maxPrice = -1.
 */
data class ProductList2FragmentArgs(
    val locale: String = "",
    val typeId: Long = -1,
    val tagIdOrName: String = "",
    val isTagName: Boolean = false,
    val categoryId: Long = -1,
    val brandId: Long = -1,
    val brandSeries: BrandSeries? = null,
    val tabType: BrandSeries? = null,
    val term: String? = null,
    val conditionIds: String? = null,
    val sizeIds: String? = null,
    val brands: String? = null,
    val maxPrice: Int = -1,
    val minPrice: Int = -1,
    val sortBy: String? = null,
    val block: String? = null,
    val hasCoupon: Int = -1,
    val region: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductList2FragmentArgs {
            // Only locale tests for presence with hasBundleKey; every other argument uses
            // containsKey. A key that is present but holds null throws here instead of falling
            // back to "".
            val string = if (bundle.hasBundleKey(ProductList2FragmentArgs::class.java, "locale")) {
                bundle.getString("locale")
                    ?: throw IllegalArgumentException("Argument \"locale\" is marked as non-null but was passed a null value.")
            } else ""
            // Arguments are passed by position, so their order must match the constructor
            // parameters exactly. Reordering the class fields means reordering these expressions
            // too.
            return ProductList2FragmentArgs(
                string,
                if (bundle.containsKey("typeId")) bundle.getLong("typeId") else -1,
                if (bundle.containsKey("tagIdOrName")) bundle.getString("tagIdOrName")
                    ?: throw IllegalArgumentException("Argument \"tagIdOrName\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("isTagName")) bundle.getBoolean("isTagName") else false,
                if (bundle.containsKey("categoryId")) bundle.getLong("categoryId") else -1,
                if (bundle.containsKey("brandId")) bundle.getLong("brandId") else -1,
                if (bundle.containsKey("brandSeries")) when {
                    // This check tests the BrandSeries class, not the stored value, so it gives
                    // the same result on every call. The value is then cast, and a stored object
                    // of another type throws ClassCastException.
                    Parcelable::class.java.isAssignableFrom(BrandSeries::class.java) || Serializable::class.java.isAssignableFrom(
                        BrandSeries::class.java
                    ) -> bundle.get("brandSeries") as BrandSeries?
                    else -> throw UnsupportedOperationException(BrandSeries::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else null,
                if (bundle.containsKey("tabType")) when {
                    // tabType is read the same way as brandSeries, from its own key.
                    Parcelable::class.java.isAssignableFrom(BrandSeries::class.java) || Serializable::class.java.isAssignableFrom(
                        BrandSeries::class.java
                    ) -> bundle.get("tabType") as BrandSeries?
                    else -> throw UnsupportedOperationException(BrandSeries::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else null,
                if (bundle.containsKey("term")) bundle.getString("term") else null,
                if (bundle.containsKey("conditionIds")) bundle.getString("conditionIds") else null,
                if (bundle.containsKey("sizeIds")) bundle.getString("sizeIds") else null,
                if (bundle.containsKey("brands")) bundle.getString("brands") else null,
                if (bundle.containsKey("maxPrice")) bundle.getInt("maxPrice") else -1,
                if (bundle.containsKey("minPrice")) bundle.getInt("minPrice") else -1,
                if (bundle.containsKey("sortBy")) bundle.getString("sortBy") else null,
                if (bundle.containsKey("block")) bundle.getString("block") else null,
                if (bundle.containsKey("hasCoupon")) bundle.getInt("hasCoupon") else -1,
                if (bundle.containsKey("region")) bundle.getString("region") else null
            )
        }
    }
}
