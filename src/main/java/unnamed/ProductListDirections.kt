/*
 * Navigation action to the product list screen that packs a locale, a tag and an optional brand
 * series into a Bundle, with fixed defaults for every other argument. The ids and the price and
 * coupon filters are always -1, isTagName is always false, and the remaining string and tab
 * arguments are stored as null. equals and hashCode use only the constructor values and the fixed
 * fields, and toString spells out every argument, including the constant ones.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.list.BrandSeries
import java.io.Serializable

class ProductListDirections(
  val locale: String,
  val tagIdOrName: String,
  val brandSeries: BrandSeries?,
) : NavDirections {
  /**
   * Each numeric argument is filled with -1, and no constructor parameter changes these values.
   */
  val typeId: Long = -1L
  val categoryId: Long = -1L
  val brandId: Long = -1L
  val maxPrice: Int = -1
  val minPrice: Int = -1
  val hasCoupon: Int = -1

  override val actionId: Int = R.id.action_global_product_list

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("locale", locale)
      result.putLong("typeId", typeId)
      result.putString("tagIdOrName", tagIdOrName)
      result.putBoolean("isTagName", false)
      result.putLong("categoryId", categoryId)
      result.putLong("brandId", brandId)
      // Chooses putParcelable or putSerializable by whether BrandSeries implements Parcelable or
      // Serializable; if it implements neither, the key is not written at all.
      if (Parcelable::class.java.isAssignableFrom(BrandSeries::class.java)) {
        result.putParcelable("brandSeries", brandSeries)
      } else if (Serializable::class.java.isAssignableFrom(BrandSeries::class.java)) {
        result.putSerializable("brandSeries", brandSeries as Serializable?)
      }
      // tabType is written as null, using the same type check on BrandSeries to choose the put
      // method.
      if (Parcelable::class.java.isAssignableFrom(BrandSeries::class.java)) {
        result.putParcelable("tabType", null)
      } else if (Serializable::class.java.isAssignableFrom(BrandSeries::class.java)) {
        result.putSerializable("tabType", null)
      }
      result.putString("term", null)
      result.putString("conditionIds", null)
      result.putString("sizeIds", null)
      result.putString("brands", null)
      result.putInt("maxPrice", maxPrice)
      result.putInt("minPrice", minPrice)
      result.putString("sortBy", null)
      result.putString("block", null)
      result.putInt("hasCoupon", hasCoupon)
      result.putString("region", null)
      return result
    }

  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other is ProductListDirections -> this.locale == other.locale && this.typeId == other.typeId &&
          this.tagIdOrName == other.tagIdOrName && this.categoryId == other.categoryId && this.brandId == other.brandId && this.brandSeries == other.brandSeries && this.maxPrice == other.maxPrice && this.minPrice == other.minPrice && this.hasCoupon == other.hasCoupon
      else -> false
    }
  }

  /**
   * Chains 31-based combiners over locale, typeId, tagIdOrName, the false flag, categoryId and
   * brandId, then folds in brandSeries, the two prices and hasCoupon.
   */
  override fun hashCode(): Int {
    val result = HashUtils3.combine(
      HashUtils3.combine(
        BooleanHashCombiner.combine(
          HashUtils3.combine(HashUtils3.combine(locale.hashCode() * 31, 31, typeId), 31, tagIdOrName),
          31,
          false,
        ),
        31,
        categoryId,
      ),
      31,
      brandId,
    )
    // Arguments that are always null only add powers of 31 between the remaining values
    val withSeries = (result + (brandSeries?.hashCode() ?: 0)) * 887503681
    val withMaxPrice = IntHashCombiner.combine(maxPrice, withSeries, 31)
    // Passes 29791, which is 31 cubed, where the neighbouring steps pass 31.
    val withMinPrice = IntHashCombiner.combine(minPrice, withMaxPrice, 29791)
    return IntHashCombiner.combine(hasCoupon, withMinPrice, 31)
  }

  /**
   * The label uses the action name rather than the class name, and it prints every constant
   * argument literally.
   */
  override fun toString(): String {
    val builder = StringBuilder("ActionGlobalProductList(locale=").append(locale).append(", typeId=")
      .append(typeId).append(", tagIdOrName=").append(tagIdOrName).append(", isTagName=false, categoryId=").append(categoryId)
      .append(", brandId=").append(brandId).append(", brandSeries=").append(brandSeries)
      .append(", tabType=null, term=null, conditionIds=null, sizeIds=null, brands=null, maxPrice=").append(maxPrice)
      .append(", minPrice=").append(minPrice).append(", sortBy=null, block=null, hasCoupon=")
    return builder.append(hasCoupon).append(", region=null)").toString()
  }
}
