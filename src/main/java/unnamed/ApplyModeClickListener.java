/*
 * Click listener bound to one SelectListingItemDialog; every click, whatever view it comes from,
 * calls applyMode with the fixed value 0 on that dialog.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.home.view.SelectListingItemDialog;

public final class ApplyModeClickListener implements View.OnClickListener {
    public final SelectListingItemDialog dialog;

    public ApplyModeClickListener(SelectListingItemDialog selectListingItemDialog) {
        this.dialog = selectListingItemDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.applyMode(0);
    }
}
