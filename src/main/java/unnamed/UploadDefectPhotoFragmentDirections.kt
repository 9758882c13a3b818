package unnamed

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** The defect photo step's action: back to the listing photos, saying whether a product is edited. */
class UploadDefectPhotoFragmentDirections private constructor() {
    class ActionUploadDefectPhotoFragmentToH157ListingPhotoFragment : NavDirections {
        var isEditProduct: Boolean = false

        override val actionId: Int = R.id.action_uploadDefectPhotoFragment_to_h157ListingPhotoFragment
        override val arguments get() = bundleOf("isEditProduct" to isEditProduct)
    }

    companion object {
        fun actionUploadDefectPhotoFragmentToH157ListingPhotoFragment() =
            ActionUploadDefectPhotoFragmentToH157ListingPhotoFragment()
    }
}
