/*
 * Back click handler for the defect photo screen: in edit mode or when opened from a listing it
 * copies the listing view model's blocks into selectedBlocks, then sets a flag on the previous
 * back stack entry and navigates up.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;
import com.ralverex.popchillapp.ui.listing.views.UploadDefectPhotoFragment;

import java.util.List;

public final class UploadDefectPhotoClickListener implements View.OnClickListener {
    public final UploadDefectPhotoFragment fragment;

    public UploadDefectPhotoClickListener(UploadDefectPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UploadDefectPhotoFragment fragment = this.fragment;
        if (fragment.isEditMode || fragment.isFromListing) {
            ListProductViewModel listingViewModel = fragment.getListingViewModel();
            Object value = fragment.getListingViewModel().blocks.getValue();
            // getClass() throws NullPointerException when blocks has no value, so null is never
            // stored into selectedBlocks.
            value.getClass();
            List list = (List) value;
            listingViewModel.selectedBlocks.setValue(list);
        }
        // Both the back stack lookup and navigateUp go through the controller found for this
        // fragment.
        NavController navController = FragmentKt.findNavController(fragment);
        NavBackStackEntry previousBackStackEntry = navController.getPreviousBackStackEntry();
        // The flag goes onto the screen underneath before navigateUp and is skipped when there is
        // none.
        if (previousBackStackEntry != null) {
            SavedStateHandle savedStateHandle = previousBackStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.set(Boolean.TRUE, "listing back to photo");
            }
        }
        // Navigation happens on every click, whether or not the blocks were copied or the flag was
        // set.
        navController.navigateUp();
    }
}
