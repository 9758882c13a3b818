package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;
import com.ralverex.popchillapp.data.models.product.Size;
import com.ralverex.popchillapp.ui.listing.views.SelectSizeDetailFragment;
import com.sendbird.uikit.internal.ui.messages.MyUserMessageView;

/**
 * Behaviour depends on kind: 0 forwards the click to a view in the message view's binding; any
 * other value confirms the size chosen in the size detail step.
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
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((MyUserMessageView) target).getBinding().b.performClick();
                return;
            default:
                SelectSizeDetailFragment selectSizeDetailFragment = (SelectSizeDetailFragment) target;
                // Without a chosen size the step stays open and a snackbar asks the user to
                // select one.
                if (selectSizeDetailFragment.getSizeDetailViewModel().getSelectedSize().getValue() != null) {
                    ListProductViewModel listingViewModel = selectSizeDetailFragment.getListingViewModel();
                    Object sizeValue = selectSizeDetailFragment.getSizeDetailViewModel().getSelectedSize().getValue();
                    sizeValue.getClass();
                    Size size = (Size) sizeValue;
                    // The size is copied into the shared listing model before the step is left.
                    listingViewModel.getSelectedSize().setValue(size);
                    NavHostFragment.findNavController(selectSizeDetailFragment).navigateUp();
                } else {
                    String message = selectSizeDetailFragment.getString(com.ralverex.popchillapp.R.string.error_please_select);
                    message.getClass();
                    Button anchorButton = selectSizeDetailFragment.getBinding().getFooter().getNextButton();
                    Snackbar snackbar = Snackbar.make(selectSizeDetailFragment.getBinding().getRoot(), message, Snackbar.LENGTH_SHORT);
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
