/*
 * Describes a navigation action to the address screen for one address, and it always opens that
 * screen with edit mode and address saving set to true. The arguments getter stores the address
 * under myAddress using whichever of Parcelable or Serializable its class implements. It then adds
 * the delivery and cross-border flags and the two fixed true flags. equals compares the three
 * constructor values. hashCode also folds in the two constants, which are the same in every
 * instance, so equal objects still hash the same.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.ralverex.popchillapp.data.models.checkout.MyAddress
import java.io.Serializable

class ActionToMyAddress2(
    val myAddress: MyAddress,
    val isDelivery: Boolean,
    val isCrossBorder: Boolean
) : NavDirections {
    override val actionId = com.ralverex.popchillapp.R.id.action_to_my_address

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // MyAddress is tried as Parcelable first, then as Serializable. If it is neither, the
            // getter returns the bundle without it.
            if (Parcelable::class.java.isAssignableFrom(MyAddress::class.java)) {
                result.putParcelable("myAddress", this.myAddress as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MyAddress::class.java)) {
                result.putSerializable("myAddress", this.myAddress as Serializable)
            } else {
                logType.throwUnsupported(MyAddress::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                return result
            }
            // Edit mode and saving of the user's address are not constructor parameters. They are
            // written as true in every bundle this getter completes.
            result.putBoolean("isEditMode", true)
            result.putBoolean("isDelivery", this.isDelivery)
            result.putBoolean("isCrossBorder", this.isCrossBorder)
            result.putBoolean("saveUserAddress", true)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionToMyAddress2

        if (myAddress != other.myAddress) return false
        if (isDelivery != other.isDelivery) return false
        if (isCrossBorder != other.isCrossBorder) return false

        return true
    }

    override fun hashCode(): Int {
        var result = myAddress.hashCode()
        result = 31 * result + true.hashCode() // isEditMode
        result = 31 * result + isDelivery.hashCode()
        result = 31 * result + isCrossBorder.hashCode()
        result = 31 * result + true.hashCode() // saveUserAddress
        return result
    }

    override fun toString(): String {
        return "ActionToMyAddress(myAddress=$myAddress, isEditMode=true, isDelivery=$isDelivery, isCrossBorder=$isCrossBorder, saveUserAddress=true)"
    }
}
