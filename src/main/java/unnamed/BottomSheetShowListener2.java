/*
 * Show listener that, once a BottomSheetDialog appears, stretches its design_bottom_sheet view to
 * full height and expands it; if that view is missing, the dialog is left as it is.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralverex.popchillapp.R;

public final class BottomSheetShowListener2 implements DialogInterface.OnShowListener {
   @Override
   public final void onShow(DialogInterface dialog) {
      View sheet = ((BottomSheetDialog)dialog).findViewById(R.id.design_bottom_sheet);
      if (sheet != null) {
         BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
         ViewGroup.LayoutParams params = sheet.getLayoutParams();
         // -1 is ViewGroup.LayoutParams.MATCH_PARENT, and the state 3 set below is
         // BottomSheetBehavior.STATE_EXPANDED.
         params.height = -1;
         sheet.setLayoutParams(params);
         behavior.setState(3);
      }

   }
}
