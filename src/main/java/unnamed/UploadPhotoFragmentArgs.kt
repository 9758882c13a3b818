/*
 * Two Boolean navigation arguments, read from a Bundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class UploadPhotoFragmentArgs(
    val isEditPhoto: Boolean = false,
    val isEditProduct: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UploadPhotoFragmentArgs {
            return UploadPhotoFragmentArgs(
                isEditPhoto = if (bundle.containsKey("isEditPhoto")) {
                    bundle.getBoolean("isEditPhoto")
                } else {
                    false
                },
                isEditProduct = if (bundle.containsKey("isEditProduct")) {
                    bundle.getBoolean("isEditProduct")
                } else {
                    false
                }
            )
        }
    }
}
