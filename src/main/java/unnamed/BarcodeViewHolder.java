/*
 * Abstract data-binding view holder for a barcode row: it keeps the KCode128 view and the
 * bottom-sheet view model it is given, and leaves showing a title to subclasses through
 * bindBarcode.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class BarcodeViewHolder extends BaseViewHolder2 {
    public static final int VIEW_TYPE = 0;
    public final KCode128 barcodeView;
    public final BottomSheetViewModel viewModel;
    public String barcodeValue;

    public BarcodeViewHolder(DataBindingComponent dataBindingComponent, View view, KCode128 kCode128, BottomSheetViewModel bottomSheetViewModel) {
        super(view, 1, dataBindingComponent);
        this.barcodeView = kCode128;
        this.viewModel = bottomSheetViewModel;
    }

    public abstract void bindBarcode(String title);
}
