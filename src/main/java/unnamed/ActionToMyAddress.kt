/*
 * Navigation directions that carry an address and three flags to the address screen, packing them
 * into the argument Bundle with isEditMode always written as false. The address goes in as
 * Parcelable or Serializable, depending on which interface its class implements. Equality, hashing
 * and toString all cover the same values, so two instances built from equal fields compare equal.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

import com.ralverex.popchillapp.data.models.checkout.MyAddress

import java.io.Serializable

class ActionToMyAddress(
  val myAddress: MyAddress,
  val isDelivery: kotlin.Boolean,
  val isCrossBorder: kotlin.Boolean,
  val saveUserAddress: kotlin.Boolean
) : NavDirections {
  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle get() {
    val result = Bundle()
    // The check is on the declared MyAddress class, not on the runtime object. Parcelable wins
    // when both interfaces apply, and throwUnsupported is called when neither does.
    if (Parcelable::class.java.isAssignableFrom(MyAddress::class.java)) {
      result.putParcelable("myAddress", this.myAddress as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MyAddress::class.java)) {
      result.putSerializable("myAddress", this.myAddress as Serializable)
    } else {
      UnsupportedOperations.throwUnsupported("${MyAddress::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    // This action always opens the screen outside edit mode, so the flag is a constant here rather
    // than a constructor value.
    result.putBoolean("isEditMode", false)
    result.putBoolean("isDelivery", this.isDelivery)
    result.putBoolean("isCrossBorder", this.isCrossBorder)
    result.putBoolean("saveUserAddress", this.saveUserAddress)
    return result
  }

  override val actionId: Int get() = R.id.actionToMyAddress

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionToMyAddress) return false
    if (this.myAddress != other.myAddress) return false
    if (this.isDelivery != other.isDelivery) return false
    if (this.isCrossBorder != other.isCrossBorder) return false
    if (this.saveUserAddress != other.saveUserAddress) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = myAddress.hashCode()
    // The constant false stands in for isEditMode, so the hash mixes the same five values that
    // arguments writes, in the same order.
    result = 31 * result + false.hashCode()
    result = 31 * result + isDelivery.hashCode()
    result = 31 * result + isCrossBorder.hashCode()
    result = 31 * result + saveUserAddress.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionToMyAddress(myAddress=$myAddress, isEditMode=false, isDelivery=$isDelivery, isCrossBorder=$isCrossBorder, saveUserAddress=$saveUserAddress)"
}
