/*
 * A click listener whose kind chooses the action. Kind 0 dismisses the target. Any other kind
 * treats the target as UploadDefectPhotoFragment and finishes the defect-photo step. That step is
 * refused with a wait toast while editing is in progress. Otherwise the selected defect image URLs
 * go to the listing view model, and the listener either pops back to accounts with a flag in the
 * previous entry's saved state or opens the product preview sheet.
 */
package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.listing.views.UploadDefectPhotoFragment
import kotlinx.coroutines.launch

class DefectPhotoClickListener(val target: Any, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as androidx.appcompat.app.b).dismiss()
            else -> {
                val fragment = target as UploadDefectPhotoFragment
                val vm = fragment.defectViewModel
                // A null editing value counts as not editing.
                val isEditing = vm.isEditing.value ?: false
                if (isEditing) {
                    // Still editing: show a warning
                    val binding = fragment.binding as FragmentUploadDefectPhotoBinding
                    binding.rootLayout
                        .showWarningToast(fragment.getString(R.string.wait_for_save), 12)
                    return
                }

                val selectedUrls = vm.getSelectedDefectImages()
                when {
                    // Edit mode is checked first, so it wins when isFromListing is also true.
                    fragment.isEditMode -> {
                        // Edit mode: update the images, flag the result and pop back
                        val listingViewModel = fragment.listingViewModel
                        // The update is launched in the view model's scope and not awaited, so the
                        // navigation below starts at once.
                        listingViewModel.viewModelScope.launch {
                            listingViewModel.updateDefectImages(selectedUrls)
                        }
                        val navController = fragment.findNavController()
                        // If there is no previous back-stack entry, the flag is not set.
                        navController.previousBackStackEntry?.savedStateHandle?.set("product photo edit", true)
                        // With inclusive set to false, the accounts destination stays on top.
                        navController.popBackStack(R.id.accounts, false)
                    }
                    fragment.isFromListing -> {
                        // Category edit: store the images, flag the result and pop back
                        fragment.listingViewModel.onDefectImagesReceived(selectedUrls)
                        val navController = fragment.findNavController()
                        navController.previousBackStackEntry?.savedStateHandle?.set("product category edit", true)
                        navController.popBackStack(R.id.accounts, false)
                    }
                    else -> {
                        // Otherwise: store the images, then navigate on
                        fragment.listingViewModel.onDefectImagesReceived(selectedUrls)
                        navigateSafely(R.id.productPreviewSheet, fragment.findNavController())
                    }
                }
            }
        }
    }
}
