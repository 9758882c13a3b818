/*
 * Carries the single required DialogInfo navigation argument and rebuilds it from a Bundle,
 * failing when the key is missing, when the type cannot travel in a Bundle, or when the stored
 * value is null.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.product.DialogInfo
import java.io.Serializable

data class DescriptionListDialogArgs(
    val data: DialogInfo
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DescriptionListDialogArgs {
            // Presence is checked before reading, so a missing key and a key that holds null get
            // different messages.
            if (!hasBundleKey(bundle, DescriptionListDialogArgs::class.java, "data")) {
                Preconditions2.fail("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            val data = bundle["data"]
            // DialogInfo must be Parcelable or Serializable to pass through a Bundle at all.
            if (!Parcelable::class.java.isAssignableFrom(DialogInfo::class.java) &&
                !Serializable::class.java.isAssignableFrom(DialogInfo::class.java)) {
                UnsupportedOperations.throwUnsupported(
                    "${DialogInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (data == null) {
                Preconditions2.fail("Argument \"data\" is marked as non-null but was passed a null value.")
            }
            return DescriptionListDialogArgs(data as DialogInfo)
        }
    }
}
