/*
 * When the bottom sheet dialog appears, sizes its sheet view through the fragment and expands it.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.listing.views.SelectBrandFragment;

public final class SelectBrandOnShowListener implements DialogInterface.OnShowListener {
    public final SelectBrandFragment fragment;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        dialogInterface.getClass();
        // A dialog of any other type throws ClassCastException here.
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        // If the sheet view is absent, nothing changes.
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            this.fragment.setFullHeight(bottomSheet);
            // State 3 is BottomSheetBehavior.STATE_EXPANDED. It is set after the height so the
            // sheet opens at full height.
            behavior.setState(3);
        }
    }

    public SelectBrandOnShowListener(SelectBrandFragment fragment) {
        this.fragment = fragment;
    }
}
