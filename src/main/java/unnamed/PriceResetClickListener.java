package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.listing.views.InputPriceFragment;

public final class PriceResetClickListener implements View.OnClickListener {
    public final ListingFormViewHolder viewHolder;
    public final InputPriceFragment fragment;

    public PriceResetClickListener(ListingFormViewHolder listingFormViewHolder, InputPriceFragment inputPriceFragment) {
        this.viewHolder = listingFormViewHolder;
        this.fragment = inputPriceFragment;
    }

    /**
     * Clears both price inputs and sets both view-model states to Empty, disables confirm and
     * shows a placeholder income. priceEdited is cleared before refreshState so the refresh sees
     * the reset form.
     */
    @Override
    public final void onClick(View view) {
        ListingFormViewHolder listingFormViewHolder = this.viewHolder;
        listingFormViewHolder.priceInput.setAmount(null);
        listingFormViewHolder.listPriceInput.setAmount(null);
        InputPriceFragment inputPriceFragment = this.fragment;
        MutableLiveData2 priceState = inputPriceFragment.getViewModel().priceState;
        PriceState.Empty empty = PriceState.Empty.INSTANCE;
        priceState.setValue(empty);
        inputPriceFragment.getViewModel().listPriceState.setValue(empty);
        listingFormViewHolder.footer.confirmButton.setEnabled(false);
        listingFormViewHolder.incomeText.setText("--");
        inputPriceFragment.priceEdited = false;
        inputPriceFragment.refreshState();
    }
}
