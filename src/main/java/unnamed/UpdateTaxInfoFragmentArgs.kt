/*
 * Navigation arguments for the tax info update screen, rebuilt from a Bundle by fromBundle. All
 * three arguments are required and non-null. A missing key or a null value throws
 * IllegalArgumentException, so callers must put all three before navigating. The nav type can only
 * be read back if its class is Parcelable or Serializable.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.profile.edit.ProfileDetailsType
import java.io.Serializable

data class UpdateTaxInfoFragmentArgs (
    val title: String, val navType: ProfileDetailsType, val value: String
): NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateTaxInfoFragmentArgs {
            // The class loader is set so the bundle can unparcel app types such as the nav type.
            bundle.setClassLoader(UpdateTaxInfoFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __navType : ProfileDetailsType?
            if (bundle.containsKey("navType")) {
                // This checks the class, not the stored value. A class that is neither Parcelable
                // nor Serializable fails with UnsupportedOperationException even when the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(ProfileDetailsType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProfileDetailsType::class.java)) {
                    // bundle.get is untyped, so a stored value of another type makes this cast
                    // throw ClassCastException.
                    __navType = bundle.get("navType") as ProfileDetailsType?
                    if (__navType == null) {
                        throw IllegalArgumentException("Argument \"navType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProfileDetailsType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum." )
                }
            } else {
                throw IllegalArgumentException("Required argument \"navType\" is missing and does not have an android:defaultValue")
            }
            val __value : String?
            if (bundle.containsKey("value")) {
                __value = bundle.getString("value")
                if (__value == null) {
                    throw IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue")
            }
            // Arguments are checked in the order title, navType, value, so only the first missing
            // or null one is reported.
            return UpdateTaxInfoFragmentArgs(__title, __navType, __value)
        }
    }
}
