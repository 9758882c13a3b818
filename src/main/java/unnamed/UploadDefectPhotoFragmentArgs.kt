/*
 * Navigation arguments holding two edit flags that both default to false. fromBundle reads each
 * key only when it is present, so a missing key keeps false, and it sets the bundle's class loader
 * before reading. hashCode combines the two flags so that equal argument sets hash alike.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class UploadDefectPhotoFragmentArgs(
    val isEditPhoto: Boolean = false,
    val isEditProduct: Boolean = false,
) : NavArgs {

    override fun hashCode(): Int {
        // For example, (true, false) gives 31 × 1231 + 1237 = 39398.
        var result = this.isEditPhoto.hashCode()
        result = 31 * result + this.isEditProduct.hashCode()
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UploadDefectPhotoFragmentArgs {
            var isEditPhoto = false

            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(UploadDefectPhotoFragmentArgs::class.java.classLoader)

            // An absent key leaves the default false in place instead of failing.
            if (bundle.containsKey("isEditPhoto")) {
                isEditPhoto = bundle.getBoolean("isEditPhoto")
            }

            var isEditProduct = false

            if (bundle.containsKey("isEditProduct")) {
                isEditProduct = bundle.getBoolean("isEditProduct")
            }

            return UploadDefectPhotoFragmentArgs(isEditPhoto, isEditProduct)
        }
    }
}
