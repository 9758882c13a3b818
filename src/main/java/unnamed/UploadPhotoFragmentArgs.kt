package unnamed

import android.os.Bundle

data class UploadPhotoFragmentArgs(
    val isEditPhoto: Boolean = false,
    val isEditProduct: Boolean = false,
) : imd {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UploadPhotoFragmentArgs {
            return UploadPhotoFragmentArgs(
                isEditPhoto = if (BundleArgs.hasKey(bundle, UploadPhotoFragmentArgs::class.java, "isEditPhoto")) {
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
