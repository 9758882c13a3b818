package unnamed;

import android.view.View;
import android.widget.Button;

import com.google.android.material.snackbar.Snackbar;
import com.ralverex.popchillapp.data.models.product.Size;
import com.ralverex.popchillapp.ui.listing.views.SelectSizeDetailFragment;
import com.sendbird.uikit.internal.ui.messages.MyUserMessageView;

/**
 * Behaviour depends on kind: 0 forwards the click to a view in the message view's binding; any
 * other value confirms the size chosen in the size dialog.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                int i2 = MyUserMessageView.i;
                ((MyUserMessageView) obj).getBinding().b.performClick();
                return;
            default:
                SelectSizeDetailFragment selectSizeDetailFragment = (SelectSizeDetailFragment) obj;
                // Without a chosen size the dialog stays open and a snackbar asks the user to
                // select one.
                if (selectSizeDetailFragment.getSizeDetailViewModel().currentSize.getValue() != null) {
                    ListingViewModel listingViewModel = (ListingViewModel) selectSizeDetailFragment.listingViewModel.getValue();
                    Object sizeValue = selectSizeDetailFragment.getSizeDetailViewModel().currentSize.getValue();
                    sizeValue.getClass();
                    Size sizeD = (Size) sizeValue;
                    // The size is copied into the shared listing model before the dialog is
                    // dismissed.
                    listingViewModel.selectedSize.setValue(sizeD);
                    selectSizeDetailFragment.dismiss();
                } else {
                    String string = selectSizeDetailFragment.getString(com.ralverex.popchillapp.R.string.error_please_select);
                    string.getClass();
                    AnchorHandlerProvider anchorHandlerProviderKt = selectSizeDetailFragment.anchorHandlerProvider;
                    anchorHandlerProviderKt.getClass();
                    Button anchorButton = ((FragmentBinding) anchorHandlerProviderKt).anchorButton;
                    AnchorHandlerProvider anchorHandlerProviderKt2 = selectSizeDetailFragment.anchorHandlerProvider;
                    anchorHandlerProviderKt2.getClass();
                    // -1 is Snackbar.LENGTH_SHORT.
                    Snackbar snackbar = Snackbar.make(anchorHandlerProviderKt2.rootView, string, -1);
                    // The snackbar is anchored above the button only when the binding has one;
                    // otherwise it keeps its default position.
                    if (anchorButton != null) {
                        snackbar.setAnchorView(anchorButton);
                    }
                    snackbar.show();
                }
                return;
        }
    }
}
