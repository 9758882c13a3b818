/*
 * Returns a price-entry form to its blank state across three layers in one pass. In the binding it
 * resets the two amount inputs, the submit button and the income text. In the fragment's price
 * view model it resets two LiveData states. On the fragment it resets the submit-attempt flag.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ralverex.popchillapp.databinding.FragmentPriceRecommendBinding;
import com.ralverex.popchillapp.ui.listing.views.InputPriceFragment;

public final class PriceResetClickListener implements View.OnClickListener {
    public final FragmentPriceRecommendBinding viewHolder;
    public final InputPriceFragment fragment;

    public PriceResetClickListener(FragmentPriceRecommendBinding listingFormViewHolder, InputPriceFragment inputPriceFragment) {
        this.viewHolder = listingFormViewHolder;
        this.fragment = inputPriceFragment;
    }

    /**
     * Clears both price inputs and sets both view-model states to None, disables confirm and
     * shows a placeholder income. submitAttempted is cleared before refreshErrors so the refresh
     * sees the reset form.
     */
    @Override
    public final void onClick(View view) {
        FragmentPriceRecommendBinding listingFormViewHolder = this.viewHolder;
        listingFormViewHolder.getPriceInput().setAmount(null);
        listingFormViewHolder.getSecondaryPriceInput().setAmount(null);
        InputPriceFragment inputPriceFragment = this.fragment;
        MutableLiveData<PriceInput> priceState = inputPriceFragment.getPriceViewModel().getRequestState();
        // One shared None instance is set on both states, so their observers receive the same
        // empty value.
        PriceInput.None empty = PriceInput.None.INSTANCE;
        // setValue is the main-thread LiveData setter, which fits a click callback; observers are
        // notified at once.
        priceState.setValue(empty);
        inputPriceFragment.getPriceViewModel().getPageState().setValue(empty);
        listingFormViewHolder.getSubmitButton().setEnabled(false);
        // A literal placeholder, not a computed amount, is shown for the empty form.
        listingFormViewHolder.getIncomeText().setText("--");
        inputPriceFragment.setSubmitAttempted(false);
        inputPriceFragment.refreshErrors();
    }
}
