package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Container view holding the sheet content inside the dialog
        View view = ((BottomSheetDialog) dialogInterface).findViewById(2131362441);
        // On each show, attaches a new state callback to the sheet container's behavior; a
        // non-BottomSheetDialog fails the cast.
        BottomSheetBehavior.from((FrameLayout) view).addBottomSheetCallback(new ViewBindingBottomSheetFragment.BottomSheetStateCallback());
    }
}
