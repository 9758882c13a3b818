/*
 * Reads the profile update screen's three navigation arguments out of a Bundle. fromBundle checks
 * title, navType and value in that order and throws on the first one that is missing or null. A
 * returned instance therefore always holds three non-null values.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.profile.edit.ProfileDetailsType
import java.io.Serializable

data class UpdateProfileFragmentArgs(
    val title: String,
    val navType: ProfileDetailsType,
    val value: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateProfileFragmentArgs {
            // Set before any read so that a Parcelable or Serializable navType can be rebuilt with
            // this class's class loader.
            bundle.setClassLoader(UpdateProfileFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                // getString gives null when the key holds null or a non-String value, and that
                // case is rejected just below.
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            }

            else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __navType : ProfileDetailsType?
            if (bundle.containsKey("navType")) {
                // navType is read with the untyped get only when its class is Parcelable or
                // Serializable. Otherwise an UnsupportedOperationException is thrown, even though
                // the key is present.
                if (Parcelable::class.java.isAssignableFrom(ProfileDetailsType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProfileDetailsType::class.java)) {__navType =
                    bundle.get("navType") as ProfileDetailsType?
                    if (__navType == null) {
                        throw IllegalArgumentException("Argument \"navType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProfileDetailsType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            else {
                throw IllegalArgumentException("Required argument \"navType\" is missing and does not have an android:defaultValue")
            }
            val __value : String?
            if (bundle.containsKey("value")) {
                __value = bundle.getString("value")
                if (__value == null) {
                    throw IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value.")
                }
            }

            else {
                throw IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue")
            }
            return UpdateProfileFragmentArgs(__title, __navType, __value)
        }
    }
}
