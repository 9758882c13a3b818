package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralverex.popchillapp.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    /** The sheet to open at full height, or null to leave its height as it is. */
    private final ViewBindingBottomSheetFragment<?> fullHeightSheet;

    public BottomSheetShowListener() {
        this(null);
    }

    public BottomSheetShowListener(ViewBindingBottomSheetFragment<?> fullHeightSheet) {
        this.fullHeightSheet = fullHeightSheet;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Container view holding the sheet content inside the dialog
        View view = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        // On each show, attaches a new state callback to the sheet container's behavior; a
        // non-BottomSheetDialog fails the cast.
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from((FrameLayout) view);
        behavior.addBottomSheetCallback(new ViewBindingBottomSheetFragment.BottomSheetStateCallback());
        if (fullHeightSheet != null) {
            fullHeightSheet.setFullHeight(view);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
