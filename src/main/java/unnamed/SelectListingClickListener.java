/*
 * Click listener that puts the given SelectListingItemDialog into mode 1 on every click, whichever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.home.view.SelectListingItemDialog;

public final class SelectListingClickListener implements View.OnClickListener {
    public final SelectListingItemDialog dialog;

    public SelectListingClickListener(SelectListingItemDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.applyMode(1);
    }
}
