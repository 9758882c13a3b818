/*
 * Observer that enables the footer's next button only when the emitted size list has at least one
 * selected entry.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.data.models.product.Size;
import com.ralverex.popchillapp.ui.listing.views.SelectSizeDetailFragment;

import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.Observer;

public final class SizeSelectionObserver implements Observer<List<Size>> {
    public final SelectSizeDetailFragment fragment;

    public SizeSelectionObserver(SelectSizeDetailFragment selectSizeDetailFragment) {
        this.fragment = selectSizeDetailFragment;
    }

    @Override
    public final void onChanged(List<Size> list) {
        // A null emission leaves the button as it was.
        if (list != null) {
            // getBinding() throws if the binding has already been cleared.
            View confirmButton = this.fragment.getBinding().getFooter().getNextButton();
            // Enabled only while at least one size is selected
            boolean anySelected = false;
            // An empty list leaves anySelected false, so the button is disabled.
            if (!list.isEmpty()) {
                Iterator<Size> iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Stops at the first selected size; for example, with [unselected, selected,
                    // selected] the loop ends on the second element.
                    if (iterator.next().isSelected()) {
                        anySelected = true;
                        break;
                    }
                }
            }
            confirmButton.setEnabled(anySelected);
        }
    }
}
