/*
 * A navigation action to the size detail screen that carries a header title and an optional
 * ProductSize in a Bundle. The Bundle is rebuilt on every read of arguments. equals and hashCode
 * compare both fields, so two actions with the same values are treated as the same.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections

import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.ProductSize

import java.io.Serializable

class SelectSizeDetailAction(
  val headerTitle: String,
  val productSize: ProductSize?
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_listProduct_to_selectSizeDetail

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("headerTitle", this.headerTitle)
      // The check is made on the ProductSize class at runtime: Parcelable is tried first, then
      // Serializable, and if it is neither, "data" is left out of the Bundle; a null productSize
      // is stored as null under "data".
      if (Parcelable::class.java.isAssignableFrom(ProductSize::class.java)) {
        result.putParcelable("data", this.productSize as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ProductSize::class.java)) {
        result.putSerializable("data", this.productSize as Serializable?)
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is SelectSizeDetailAction) return false
    if (this.headerTitle != other.headerTitle) return false
    if (this.productSize != other.productSize) return false
    return true
  }

  override fun hashCode(): Int {
    var result = headerTitle.hashCode()
    // Follows the same fields as equals, using a multiplier of 31, and a null productSize adds 0.
    result = 31 * result + (productSize?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // Labels productSize as "data" to match its Bundle key.
    return "ActionListProductToSelectSizeDetail(headerTitle=$headerTitle, data=$productSize)"
  }
}
