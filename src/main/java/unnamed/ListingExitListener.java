/*
 * Dialog click handler for ListProductStep1Fragment that ignores which button was pressed. It
 * dismisses the dialog first, then uses the fragment's NavController to navigate through
 * NavigationHelper to ListingNavDirections(true).
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;

import android.content.DialogInterface;

import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment;

public final class ListingExitListener implements DialogInterface.OnClickListener {
    public final ListProductStep1Fragment fragment;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        NavigationHelper.INSTANCE.navigate(FragmentKt.findNavController(this.fragment), new ListingNavDirections(true));
    }

    public ListingExitListener(ListProductStep1Fragment listProductStep1Fragment) {
        this.fragment = listProductStep1Fragment;
    }
}
