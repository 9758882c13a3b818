/*
 * When the dialog is shown, this finds the design_bottom_sheet view inside the BottomSheetDialog,
 * gets its BottomSheetBehavior, lets the SelectBankFragment set the sheet up, and then calls M(3)
 * on the behavior. A null dialog throws NullPointerException and any other dialog type throws
 * ClassCastException. If the sheet view is missing, none of the three steps run.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralverex.popchillapp.ui.recognize.SelectBankFragment;

import java.util.Objects;

public final class BottomSheetShowListener3 implements DialogInterface.OnShowListener {
    public final SelectBankFragment fragment;

    public BottomSheetShowListener3(SelectBankFragment selectBankFragment) {
        this.fragment = selectBankFragment;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        Objects.requireNonNull(dialog);
        View bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // BottomSheetBehavior.from throws IllegalArgumentException when the view carries no
            // such behavior, and this happens before the fragment's setup is called.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            this.fragment.setupBottomSheet(bottomSheet);
            behavior.M(3);
        }
    }
}
