/*
 * Back-button handler for the listing screen: before navigating up it sets a TRUE flag in the
 * previous back stack entry's saved state, so that screen can see it was returned to. The key
 * names the defect screen when the view model reports the listing came from there, otherwise the
 * photo screen.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import android.view.View;

import com.ralverex.popchillapp.ui.listing.ListProductFragment;

public final class ListingBackClickListener implements View.OnClickListener {
    public final ListProductFragment fragment;

    public ListingBackClickListener(ListProductFragment listProductFragment) {
        this.fragment = listProductFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListProductFragment fragment = this.fragment;
        NavController findNavController = FragmentKt.findNavController(fragment);
        NavBackStackEntry previousBackStackEntry = findNavController.getPreviousBackStackEntry();
        // With no previous entry nothing is stored and it only navigates up.
        if (previousBackStackEntry != null) {
            SavedStateHandle savedStateHandle = previousBackStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                String key = fragment.getViewModel().isFromDefect() ? "listing back to defect" : "listing back to photo";
                savedStateHandle.set(key, Boolean.TRUE);
            }
        }
        findNavController.navigateUp();
    }
}
